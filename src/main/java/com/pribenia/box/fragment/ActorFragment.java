/*
 * Lists actors in a three-column grid. initFromBundle creates an ActorsController once, passing
 * the fragment in as both arguments. onViewCreated then gives the grid the controller's adapter
 * and calls getData(), so initFromBundle has to run before the view is built. The PageView methods
 * show or hide the load-more progress and the status text. Each one returns early when the
 * fragment is inactive, the context is missing or the bound view has already been cleared.
 */
package com.pribenia.box.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribenia.movie.reviews.R;

import app.base.ui.BaseFragment;
import app.news.view.PageView;
import app.home.view.ActorListView;
import app.home.view.controller.ActorsController;

public class ActorFragment extends BaseFragment implements PageView {
    @BindView(R.id.tvNonData)
    public TextView tvNonData;
    @BindView(R.id.rcData)
    public RecyclerView rcData;
    @BindView(R.id.tvLoadMore)
    public TextView tvLoadMore;
    @BindView(R.id.prg_load_more)
    public RelativeLayout prgLoadMore;

    /**
     * Lives on the fragment rather than the view, so it outlasts view recreation and the same
     * adapter is attached again each time onViewCreated runs.
     */
    public ActorListView presenter;

    /**
     * The arguments Bundle is empty, and initFromBundle does not read its arguments.
     */
    public static ActorFragment newInstance() {
        Bundle args = new Bundle();
        ActorFragment fragment = new ActorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actor;
    }

    @Override
    public void initFromBundle(Bundle arguments) {
        // The null check keeps one controller per fragment instance even if this method runs more
        // than once.
        if (presenter == null){
            presenter = new ActorsController(this, this);
        }
    }

    @Override
    public void showPage(int visibility) {
        if (isInactive()) {
            return;
        }
        // The field is null once the binding's unbind has run, so calls that arrive after the view
        // is destroyed change nothing.
        if (prgLoadMore != null) {
            prgLoadMore.setVisibility(visibility);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three columns that scroll vertically, not reversed, so the first item is at the top
        // left.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL,false);
        rcData.setLayoutManager(gridLayoutManager);
        // The adapter is attached before getData() so loaded items land in a list that is already
        // shown; presenter must be non-null here.
        rcData.setAdapter(presenter.getAdapter());
        presenter.getData();
    }

    @Override
    public void setLoading(boolean loading) {
        if (tvNonData == null || isContextMissing()) {
            return;
        }
        // The same text view doubles as the loading indicator: true shows it, false hides it with
        // GONE so it takes no layout space.
        tvNonData.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        if (tvNonData == null || isContextMissing()) {
            return;
        }
        // The text is set from R.string.loading before the view is made visible.
        tvNonData.setText(R.string.loading);
        tvNonData.setVisibility(View.VISIBLE);
    }
}
