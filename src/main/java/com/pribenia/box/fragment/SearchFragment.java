/*
 * Search screen that shows results in a three-column grid whose adapter comes from a
 * SearchController created in initFromBundle. Queries come in through search and clearSearch. The
 * presenter reports back through showPage, which toggles the load-more progress, and through
 * setRefreshing, which toggles the no-data text. search, showPage and setRefreshing each check
 * that the fragment is active and that the needed view or presenter exists, so calls made while
 * inactive or unbound are ignored.
 */
package com.pribenia.box.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribenia.movie.reviews.R;

import app.base.ui.BaseFragment;
import app.home.view.SearchView;
import app.home.view.controller.SearchController;
import app.news.view.RefreshView;

public class SearchFragment extends BaseFragment implements RefreshView {

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tvNonData)
    public TextView tvNonData;

    @BindView(R.id.rcData)
    public RecyclerView rcData;

    @BindView(R.id.tvLoadMore)
    public TextView tvLoadMore;

    @BindView(R.id.prg_load_more)
    public RelativeLayout prgLoadMore;

    public SearchView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initFromBundle(Bundle arguments) {
        // A new controller is created on each call, and onViewCreated reads its adapter, so this
        // must run first.
        this.presenter = new SearchController(this, this);
    }

    /**
     * visibility is a View visibility constant passed straight to setVisibility, e.g. View.GONE
     * hides the load-more progress.
     */
    @Override
    public void showPage(int visibility) {
        if (!isInactive() && this.prgLoadMore != null) {
            this.prgLoadMore.setVisibility(visibility);
        }
    }

    public void search(String key) {
        if (!this.isInactive() && this.presenter != null) {
            this.presenter.search(key);
        }
    }

    @Override
    public void setRefreshing(boolean state) {
        if (!this.isInactive() && this.tvNonData != null) {
            // true shows the no-data text and false hides it. For example, setRefreshing(true)
            // makes tvNonData VISIBLE.
            this.tvNonData.setVisibility(state ? View.VISIBLE : View.GONE);
        }
    }

    public void clearSearch() {
        // Clearing is a search for the empty string, so the same active and presenter checks
        // apply.
        this.search("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.rcData.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        // The adapter is attached once here, so later result changes must go through that same
        // adapter.
        this.rcData.setAdapter(this.presenter.getAdapter());
        // The progress view starts hidden until the presenter calls showPage.
        this.showPage(View.GONE);
    }

}
