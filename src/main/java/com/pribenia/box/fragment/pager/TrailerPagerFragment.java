/*
 * Shows a presenter's adapter in a three-column grid inside a pager page, and reports loading,
 * retry and paging state by changing tvNonData and the load-more progress view. initFromBundle
 * sets up a TrailerListController once, and onViewCreated attaches its adapter and starts a
 * refresh each time the view is built. The type passed to newInstance travels in the arguments
 * under the "appdev.type" key.
 */
package com.pribenia.box.fragment.pager;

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
import app.home.view.TrailerListView;
import app.home.view.controller.TrailerListController;
import app.news.view.ItemView;

public class TrailerPagerFragment extends BaseFragment implements ItemView {

	@BindView(R.id.tvNonData) public TextView tvNonData;
	@BindView(R.id.rcData) public RecyclerView rcData;
	@BindView(R.id.tvLoadMore) public TextView tvLoadMore;
	@BindView(R.id.prg_load_more) public RelativeLayout prgLoadMore;

	public TrailerListView presenter;

	@Override public void initFromBundle(Bundle args) {
		// Keeps an existing presenter, so repeated calls do not replace it or its adapter.
		presenter = presenter == null ? new TrailerListController(this, this) : presenter;
	}

	@Override public int getLayoutId() {
		return R.layout.pager_data_list;
	}

	public static TrailerPagerFragment newInstance(String title, String type) {
		Bundle args = new Bundle();
		// The type string is the only argument stored; the title is set on the fragment directly.
		args.putString("appdev.type", type);
		TrailerPagerFragment fragment = new TrailerPagerFragment();
		fragment.setTitle(title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
	}

	@Override public void setLoading(boolean isLoading) {
		if (tvNonData == null || isContextMissing()) return;
		tvNonData.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

	@Override public void onRetry() {
		// Also skips once the state is saved, so no text change is made after that point;
		// otherwise tvNonData shows the getting_movie text.
		if (tvNonData == null || isContextMissing() || isStateSaved()) return;
		tvNonData.setVisibility(View.VISIBLE);
		tvNonData.setText(R.string.getting_movie);
	}

	@Override public void showPage(int visibility) {
		// Returns early when the base class reports the fragment as inactive.
		if (isInactive()) return;
		// The visibility argument is passed straight to the view, for example View.VISIBLE or
		// View.GONE.
		if (prgLoadMore != null) prgLoadMore.setVisibility(visibility);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rcData.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
		// The presenter must already be set by initFromBundle here, or this call fails on a null
		// presenter.
		rcData.setAdapter(presenter.getAdapter());
		// A refresh starts on every view creation, so returning to a page whose view was destroyed
		// loads it again.
		presenter.refresh();
	}
}
