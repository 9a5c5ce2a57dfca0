/*
 * Shows a vertical list of news items in a RecyclerView. initFromBundle creates a NewsController
 * bound to this fragment, onViewCreated lays out the list and asks the presenter to load, and the
 * adapter comes back through setAdapter. The presenter field must be set before onViewCreated
 * runs, or the load call fails with a NullPointerException.
 */
package com.pribenia.box.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribenia.box.adapter.news.NewsAdapter;
import com.pribenia.movie.reviews.R;

import app.base.ui.BaseFragment;
import app.home.view.controller.NewsController;
import app.news.view.NewsView;

public class NewsFragment extends BaseFragment implements NewsView {

    /**
     * The arguments bundle is empty and is attached so the fragment always has one.
     */
    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rcData)
    public RecyclerView rcData;

    public app.home.view.NewsView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initFromBundle(Bundle arguments) {
        // An existing presenter is kept, so a repeated call does not replace it.
        this.presenter = this.presenter != null ? this.presenter : new NewsController(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rcData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.presenter.load();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setAdapter(NewsAdapter adapter) {
        // The adapter is dropped when the fragment has lost its context or rcData has been nulled
        // by unbind.
        if (!isContextMissing() && this.rcData != null) {
            this.rcData.setAdapter(adapter);
        }
    }
}
