/*
 * Shows a presenter's adapter in a titleless dialog with a three-column grid, and reports loading
 * through LoadView by showing or hiding tvNonData. A SavedTrailersController is made in onCreate.
 * onViewCreated sets the header from the screen tag, sets up the grid and registers a broadcast
 * receiver, and onDestroyView unregisters it. The adapter is attached again on each onResume, and
 * refreshData lets the holder of this fragment ask the presenter to reload.
 */
package com.pribenia.box.fragment.pager;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenia.box.broadcast.FavoritesBroadcastReceiver;
import com.pribenia.movie.reviews.R;

import app.base.ui.BaseDialogFragment;
import app.favorites.pager.listeners.TrailerFavoritesReceiver;
import app.home.view.SavedTrailersView;
import app.home.view.controller.SavedTrailersController;
import app.news.view.LoadView;

public class TrailerFavoritesPagerFragment extends BaseDialogFragment implements LoadView {

	@BindView(R.id.tvNonData) public TextView tvNonData;
	@BindView(R.id.rcData) public RecyclerView rcData;
	@BindView(R.id.btnBack) public ImageView btnBack;
	@BindView(R.id.btnFavorite) public ImageView btnFavorite;
	@BindView(R.id.tvHeaderContent) public TextView tvHeaderContent;
	@BindView(R.id.header) public RelativeLayout header;
	@BindView(R.id.tvLoadMore) public TextView tvLoadMore;
	@BindView(R.id.prg_load_more) public RelativeLayout prgLoadMore;

	public SavedTrailersView presenter;

	public FavoritesBroadcastReceiver favoritesReceiver;
	/**
	 * Created with this fragment as the object is constructed, and then attached to each receiver
	 * made in registerFavoritesReceiver.
	 */
	public FavoritesBroadcastReceiver.FavoritesListener favoritesListener = new TrailerFavoritesReceiver(this);

	/**
	 * Only the title is kept, as the screen tag; nothing is placed in the arguments bundle.
	 */
	public static TrailerFavoritesPagerFragment newInstance(String title) {
		Bundle args = new Bundle();
		TrailerFavoritesPagerFragment fragment = new TrailerFavoritesPagerFragment();
		fragment.setScreenTag(title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override public int getLayoutId() {
		return R.layout.dialog_favorites;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogChatTheme);
		// Made in onCreate so the presenter exists before onResume reads its adapter.
		presenter = new SavedTrailersController(this, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Only btnBack is wired to this method; it closes the dialog.
	 */
	@OnClick(R.id.btnBack) public void onViewClicked() {
		dismiss();
	}

	@Override public void onDestroyView() {
		// Undoes the registration made in onViewCreated while the activity can still be reached.
		unregisterFavoritesReceiver();
		super.onDestroyView();
	}

	@Override public void setLoading(boolean isLoading) {
		// After unbind the bound fields are null, so late loading updates are dropped. isLoading
		// true shows tvNonData and false sets it to GONE.
		if (tvNonData == null || isContextMissing()) return;
		tvNonData.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

	@Override public void onResume() {
		super.onResume();
		// Reattaches the presenter's adapter on every resume, not only the first one.
		rcData.setAdapter(presenter.getAdapter());
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		tvHeaderContent.setText(getScreenTag());
		// Three columns, vertical, not reversed.
		rcData.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
		registerFavoritesReceiver();
	}

	@Override public void show(FragmentManager manager, String tag) {
		// If the base class reports isActive(), show returns without adding the dialog.
		if (isActive()) return;
		super.show(manager, tag);
	}

	public final void registerFavoritesReceiver() {
		// Returns early when the fragment has no activity, leaving favoritesReceiver as it was.
		if (getActivity() == null) return;
		// A new receiver is kept on each call so that unregisterFavoritesReceiver passes the same
		// object.
		favoritesReceiver = FavoritesBroadcastReceiver.newInstance().setListener(favoritesListener);
		IntentFilter filter = new IntentFilter();
		filter.addAction("appdev.br.action.favorites.data");
		getActivity().registerReceiver(favoritesReceiver, filter);
	}

	public final void unregisterFavoritesReceiver() {
		if (getActivity() == null) return;
		// Unregisters the receiver stored by the latest registration.
		getActivity().unregisterReceiver(favoritesReceiver);
	}

	public void refreshData() {
		presenter.refresh();
	}
}
