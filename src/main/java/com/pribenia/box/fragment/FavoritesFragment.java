/*
 * Abstract fragment that only declares a tab bar and a view pager, bound by id through its
 * ViewBinding class; it defines no methods of its own.
 */
package com.pribenia.box.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pribenia.movie.reviews.R;

import app.base.ui.BaseFragment;
import app.news.view.StubView;

public abstract class FavoritesFragment extends BaseFragment implements StubView {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.vpMain)
    public ViewPager vpMain;
}
