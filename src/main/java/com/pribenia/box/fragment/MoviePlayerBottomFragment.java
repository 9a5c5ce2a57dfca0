/*
 * Shows a trailer's details below the player: category, title, rating, popularity, release date,
 * an expandable description and the poster. It also shows horizontal rows of cast, crew and
 * trailers, and a three-column grid of servers. The host sets listeners through chainable setters
 * before the view is built. onViewCreated then sets up the layout managers and either signals
 * loadCallback or attaches a banner that was already supplied. showDetail, which needs the bound
 * views, fills everything in. A server choice, whether the default or a tap in ServerAdapter, goes
 * through notifyServerSelected to serverSelectedListener. A cast tap opens an
 * ActorDetailDialogFragment, and a trailer tap sends a view intent to the YouTube app.
 */
package com.pribenia.box.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.pribenia.box.adapter.trailer.ServerAdapter;
import com.pribenia.box.adapter.trailer.detail.CastAdapter;
import com.pribenia.box.adapter.trailer.detail.CrewAdapter;
import com.pribenia.box.adapter.trailer.detail.TrailerDetailAdapter;
import com.pribenia.box.dialog.ActorDetailDialogFragment;
import com.pribenia.box.model.Actor;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;
import com.pribenia.movie.reviews.R;

import app.base.callback.IndexedValueCallback;
import app.base.callback.OnIndexChangedListener;
import app.base.callback.ValueCallback;
import app.base.ui.BaseFragment;
import app.actor.view.PlainView;
import app.mvp.presenter.GlideImageLoader;
import app.mvp.presenter.prefs.SecurePrefs;

import java.util.List;

public class MoviePlayerBottomFragment extends BaseFragment implements PlainView {
    @BindView(R.id.tvTrailer)
    public TextView tvTrailer;
    @BindView(R.id.titleContainer)
    public LinearLayout titleContainer;
    @BindView(R.id.cardPoster)
    public CardView cardPoster;
    @BindView(R.id.ivData)
    public ImageView ivData;
    @BindView(R.id.tvCateName)
    public TextView tvCateName;
    @BindView(R.id.tvMovieTitle)
    public TextView tvMovieTitle;
    @BindView(R.id.line0)
    public View line0;
    @BindView(R.id.tvRating)
    public TextView tvRating;
    @BindView(R.id.tvPopularity)
    public TextView tvPopularity;
    @BindView(R.id.tvReleaseDate)
    public TextView tvReleaseDate;
    @BindView(R.id.detailContainer)
    public RelativeLayout detailContainer;
    @BindView(R.id.titleDescription)
    public TextView titleDescription;
    @BindView(R.id.expandable_text)
    public TextView expandableText;
    @BindView(R.id.expand_collapse)
    public ImageButton expandCollapse;
    @BindView(R.id.tvDescription)
    public ExpandableTextView tvDescription;
    @BindView(R.id.tvCast)
    public TextView tvCast;
    @BindView(R.id.rcCast)
    public RecyclerView rcCast;
    @BindView(R.id.tvCrew)
    public TextView tvCrew;
    @BindView(R.id.rcCrew)
    public RecyclerView rcCrew;
    @BindView(R.id.rcTrailer)
    public RecyclerView rcTrailer;
    @BindView(R.id.rcServer)
    public RecyclerView rcServer;
    @BindView(R.id.titleServer)
    public TextView titleServer;
    /**
     * Container that setBannerView fills with bannerView.
     */
    @BindView(R.id.startAppBanner)
    public RelativeLayout startAppBanner;

    /**
     * Passed to tvDescription.setText with index 0. It is recreated in every onViewCreated, so it
     * starts empty each time the view is rebuilt.
     */
    public SparseBooleanArray expandedStates;

    /**
     * May be null; notifyServerSelected then drops the event.
     */
    public IndexedValueCallback<String> serverSelectedListener;
    public OnIndexChangedListener loadCallback;
    /**
     * Kept on the fragment even when there is no container to put it in yet, so onViewCreated can
     * attach it to each new view.
     */
    public View bannerView;

    public static MoviePlayerBottomFragment newInstance() {
        Bundle args = new Bundle();
        MoviePlayerBottomFragment fragment = new MoviePlayerBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this for chaining. It must be set before onViewCreated for the callback to fire
     * there.
     */
    public MoviePlayerBottomFragment setLoadCallback(OnIndexChangedListener loadCallback) {
        this.loadCallback = loadCallback;
        return this;
    }

    /**
     * Server taps in ServerAdapter go through the same method as the default pick in showDetail,
     * so the host sees both the same way.
     */
    public IndexedValueCallback<String> serverItemListener = this::notifyServerSelected;

    /**
     * Builds the URI by putting the video key into the youtube_player format string. setPackage
     * limits the intent to the YouTube app.
     */
    public ValueCallback<TrailerDetail.TrailerVideo> trailerClickListener = video -> {
        // getString and startActivity both need an attached fragment, so the click is ignored
        // otherwise.
        if (isInactive()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format(getString(R.string.youtube_player), video.getKey())));
        intent.setPackage("com.google.android.youtube");
        startActivity(intent);
    };

    /**
     * The dialog gets only the person id and is shown on the child fragment manager with no tag,
     * so it is tied to this fragment.
     */
    public ValueCallback<Actor> actorClickListener = actor -> {
        ActorDetailDialogFragment fragment = ActorDetailDialogFragment.newInstance(actor.getPersonId());
        fragment.show(getChildFragmentManager(), null);
    };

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

        expandedStates = new SparseBooleanArray();
        rcCast.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcCrew.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcTrailer.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Servers wrap into a vertical grid of three per row, unlike the horizontal single-row
        // lists above.
        rcServer.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Three cases. With no banner yet and a callback set, the callback gets 100. With a banner
        // held from before, it is moved into the new container. With neither, nothing happens.
        if (bannerView == null && loadCallback!= null){
            loadCallback.onIndexChanged(100);
        } else if (bannerView != null){
            setBannerView(bannerView);
        }
    }

    public MoviePlayerBottomFragment setServerSelectedListener(IndexedValueCallback<String> serverSelectedListener) {
        this.serverSelectedListener = serverSelectedListener;
        return this;
    }

    /**
     * Needs the views bound and both getMore() and getInfo() to be non-null, since they are used
     * without checks. positionSelected only sets the highlighted entry in the server grid.
     */
    public void showDetail(TrailerDetail detail, int positionSelected) {
        TrailerDetail.More more = detail.getMore();
        Trailer trailer = detail.getInfo();

        tvCateName.setText(trailer.getCateName());
        tvMovieTitle.setText(trailer.getTitle());

        // Each value fills the placeholder of its own format string resource.
        tvRating.setText(String.format(getString(R.string.rating), more.getVoteAverage()));
        tvPopularity.setText(String.format(getString(R.string.popularity), more.getPopularity()));
        tvReleaseDate.setText(String.format(getString(R.string.release_date), more.getReleaseDate()));

        // expandedStates keeps the expanded or collapsed state under index 0, the only index used
        // here.
        tvDescription.setText(trailer.getDesc(), expandedStates, 0);

        // A null or empty cast list hides both the heading and the row, so no empty section is
        // shown.
        if (detail.getCast() != null && detail.getCast().size() > 0) {
            rcCast.setVisibility(View.VISIBLE);
            tvCast.setVisibility(View.VISIBLE);
            CastAdapter adapter = new CastAdapter(getContext(), detail.getCast());
            adapter.setClickListener(actorClickListener);
            rcCast.setAdapter(adapter);
        } else {
            rcCast.setVisibility(View.GONE);
            tvCast.setVisibility(View.GONE);
        }

        List<String> serverList = detail.getInfo().getServerList();
        if (serverList != null && serverList.size() > 0) {
            // the first server is selected by default
            notifyServerSelected(serverList.get(0), 0);
            // With exactly one server there is nothing to choose, so the grid and its title are
            // hidden. For the list [a], the listener gets (a, 0) and no grid appears.
            if (serverList.size() == 1) {
                rcServer.setVisibility(View.GONE);
                titleServer.setVisibility(View.GONE);
            } else {
                titleServer.setVisibility(View.VISIBLE);
                rcServer.setVisibility(View.VISIBLE);
                ServerAdapter adapter = new ServerAdapter(getContext(), detail.getInfo().getServerList());
                // The adapter only highlights this index; the listener call above was made for
                // index 0.
                adapter.setSelectedIndex(positionSelected);
                adapter.setOnServerClickListener(serverItemListener);
                rcServer.setAdapter(adapter);
            }
        } else {
            rcServer.setVisibility(View.GONE);
            titleServer.setVisibility(View.GONE);
        }

        if (detail.getCrew() != null && detail.getCrew().size() > 0) {
            rcCrew.setVisibility(View.VISIBLE);
            tvCrew.setVisibility(View.VISIBLE);
            rcCrew.setAdapter(new CrewAdapter(getContext(), detail.getCrew()));
        } else {
            rcCrew.setVisibility(View.GONE);
            tvCrew.setVisibility(View.GONE);
        }

        // Trailers show only when the list is non-empty and the stored boolean under this key is
        // false; when it is true, the row and its heading are hidden.
        if (detail.getTrailers() != null && detail.getTrailers().size() > 0
                && !SecurePrefs.getBoolean("appdev.android.condition")) {
            rcTrailer.setVisibility(View.VISIBLE);
            tvTrailer.setVisibility(View.VISIBLE);
            TrailerDetailAdapter adapter = new TrailerDetailAdapter(getContext(), detail.getTrailers());
            adapter.setClickListener(trailerClickListener);
            rcTrailer.setAdapter(adapter);
        } else {
            rcTrailer.setVisibility(View.GONE);
            tvTrailer.setVisibility(View.GONE);
        }

        // The loading drawable shows while the poster loads, and no_thumb is used if it fails.
        GlideImageLoader.loadImage(getContext(), more.getPosterUrl(), R.drawable.loading, R.drawable.no_thumb, ivData);
    }

    /**
     * Final, so subclasses can't change how server picks reach the host. It does nothing when no
     * listener is set.
     */
    public final void notifyServerSelected(String server, int index) {
        if (serverSelectedListener == null) {
            return;
        }
        serverSelectedListener.onValueAt(server, index);

    }

    /**
     * v is stored before the checks, so a banner that arrives before the view exists or while
     * detached is still attached by the next onViewCreated.
     */
    public void setBannerView(View v){
        this.bannerView = v;
        if (startAppBanner == null || isDetached()){
            return ;
        }
        // Cleared first so that at most one banner sits in the container; a banner still in the
        // container of an earlier view is taken out of it.
        startAppBanner.removeAllViews();
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        // The banner keeps its own size and is centred horizontally in the container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        startAppBanner.addView(v, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player_bottom;
    }

    /**
     * Nothing is read from the arguments; all inputs come through the setters and showDetail.
     */
    @Override
    public void initFromBundle(Bundle arguments) {

    }
}
