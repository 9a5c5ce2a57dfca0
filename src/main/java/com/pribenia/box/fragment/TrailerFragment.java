/*
 * Abstract base for fragments with tabs over a view pager. It binds tabLayout and vpMain and
 * leaves the rest to subclasses.
 */
package com.pribenia.box.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pribenia.movie.reviews.R;

import app.base.ui.BaseFragment;
import app.news.view.NullView;

public abstract class TrailerFragment extends BaseFragment implements NullView {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.vpMain)
    public ViewPager vpMain;

}
