/*
 * Hosts a titleless dialog that shows a presenter's adapter in a three-column vertical grid, with
 * a header set from the screen tag. The presenter is a SavedActorsController made in onCreate. The
 * view lifecycle drives the rest: onViewCreated sets up the header and the grid and registers a
 * FavoritesBroadcastReceiver for one action, onResume attaches the adapter, and onDestroyView
 * unregisters the receiver. The receiver is given favoritesListener, which is built with this
 * fragment, and refreshData is the public hook that asks the presenter to reload.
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
import app.favorites.pager.listeners.ActorFavoritesReceiver;
import app.home.view.SavedActorsView;
import app.home.view.controller.SavedActorsController;
import app.news.view.ToggleView;

public class ActorFavoritesPagerFragment extends BaseDialogFragment implements ToggleView {

	@BindView(R.id.btnBack) public ImageView btnBack;
	@BindView(R.id.btnFavorite) public ImageView btnFavorite;
	@BindView(R.id.tvHeaderContent) public TextView tvHeaderContent;
	@BindView(R.id.header) public RelativeLayout header;
	@BindView(R.id.tvLoadMore) public TextView tvLoadMore;
	@BindView(R.id.prg_load_more) public RelativeLayout prgLoadMore;
	@BindView(R.id.tvNonData) public TextView tvNonData;
	@BindView(R.id.rcData) public RecyclerView rcData;

	public SavedActorsView presenter;

	public FavoritesBroadcastReceiver favoritesReceiver;
	/**
	 * Built with this fragment when the object is constructed, so it already exists when
	 * registerFavoritesReceiver hands it to a new receiver.
	 */
	public FavoritesBroadcastReceiver.FavoritesListener favoritesListener = new ActorFavoritesReceiver(this);

	@Override public int getLayoutId() {
		return R.layout.dialog_favorites;
	}

	/**
	 * The title is kept as the screen tag and shown later in the header; the arguments bundle
	 * stays empty.
	 */
	public static ActorFavoritesPagerFragment newInstance(String title) {
		Bundle args = new Bundle();
		ActorFavoritesPagerFragment fragment = new ActorFavoritesPagerFragment();
		fragment.setScreenTag(title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogChatTheme);
		// The presenter is created before any view exists, so it is ready when onResume asks it
		// for an adapter.
		presenter = new SavedActorsController(this, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@OnClick({ R.id.btnBack, R.id.btnFavorite }) public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btnBack:
			// Back closes the dialog, while a click on the favorite button matches its case and
			// ends with no action.
			dismiss();
			break;
		case R.id.btnFavorite:
			break;
		default:
			break;
		}
	}

	@Override public void onDestroyView() {
		// This pairs with the registration in onViewCreated, and it runs before
		// super.onDestroyView so the activity is still reachable.
		unregisterFavoritesReceiver();
		super.onDestroyView();
	}

	@Override public void setRefreshing(boolean isLoading) {
		// Bound fields are set to null on unbind, so a call that arrives after the view is gone
		// returns quietly. Otherwise true shows tvNonData and false hides it with GONE.
		if (tvNonData == null || isContextMissing()) return;
		tvNonData.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

	@Override public void onResume() {
		super.onResume();
		// Runs on every resume, so the adapter is attached again each time the dialog comes back
		// to the foreground.
		rcData.setAdapter(presenter.getAdapter());
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		tvHeaderContent.setText(getScreenTag());
		// Three columns per row, vertical scrolling, not reversed.
		rcData.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
		registerFavoritesReceiver();
	}

	@Override public void show(FragmentManager manager, String tag) {
		// When the base class's isActive() is true, the call returns without adding the fragment
		// again.
		if (isActive()) return;
		super.show(manager, tag);
	}

	public final void registerFavoritesReceiver() {
		// With no attached activity there is nothing to register with, so the method returns and
		// favoritesReceiver keeps its earlier value.
		if (getActivity() == null) return;
		// Each call makes a new receiver and stores it, so that unregister can pass that same
		// instance.
		favoritesReceiver = FavoritesBroadcastReceiver.newInstance().setListener(favoritesListener);
		IntentFilter filter = new IntentFilter();
		filter.addAction("appdev.br.action.favorites.data");
		getActivity().registerReceiver(favoritesReceiver, filter);
	}

	public final void unregisterFavoritesReceiver() {
		if (getActivity() == null) return;
		// Passes whatever favoritesReceiver holds, which is the receiver from the most recent
		// successful registration.
		getActivity().unregisterReceiver(favoritesReceiver);
	}

	public void refreshData() {
		presenter.refresh();
	}
}
