/*
 * Shows a full movie detail dialog for one Trailer passed in the arguments under "appdev.trailer".
 * onCreate builds a TrailerPresenter, and onViewCreated sets up four lists and asks the presenter
 * to load data. The presenter then calls back into setLoading, setFavorite and showTrailerDetail.
 * showTrailerDetail fills the texts and shows or hides the session, cast, crew and trailer
 * sections, each based on whether its list has items. Clicks on sessions, actors and trailer
 * videos go to the three callback fields, and the header buttons go to the presenter or dismiss
 * the dialog.
 */
package com.pribenia.box.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribenia.box.adapter.trailer.detail.CastAdapter;
import com.pribenia.box.adapter.trailer.detail.CrewAdapter;
import com.pribenia.box.adapter.trailer.detail.TrailerDetailAdapter;
import com.pribenia.box.adapter.trailer.session.SessionAdapter;
import com.pribenia.box.model.Actor;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;
import com.pribenia.box.model.trailer.session.Episode;
import com.pribenia.movie.reviews.R;

import app.base.ui.BaseDialogFragment;
import app.base.callback.ValueCallback;
import app.dialog.listener.MovieDetailEpisodeListener;
import app.ui.detail.TrailerActions;
import app.home.review.TrailerPresenter;
import app.actor.view.TrailerDetailView;
import app.mvp.presenter.GlideImageLoader;
import app.mvp.presenter.prefs.SecurePrefs;

public class MovieDetailDialogFragment extends BaseDialogFragment implements TrailerDetailView {

    @BindView(R.id.ivBanner)
    public ImageView ivBanner;
    @BindView(R.id.ground)
    public ImageView ground;
    @BindView(R.id.ivBanner0)
    public View ivBanner0;
    @BindView(R.id.ground0)
    public ImageView ground0;
    @BindView(R.id.ivData)
    public ImageView ivData;
    @BindView(R.id.cardPoster)
    public CardView cardPoster;
    @BindView(R.id.cardPoster0)
    public CardView cardPoster0;
    @BindView(R.id.ivData0)
    public View ivData0;
    @BindView(R.id.tvMovieTitle)
    public TextView tvMovieTitle;
    @BindView(R.id.tvRating)
    public TextView tvRating;
    @BindView(R.id.tvPopularity)
    public TextView tvPopularity;
    @BindView(R.id.tvReleaseDate)
    public TextView tvReleaseDate;
    @BindView(R.id.tvMovieTitle0)
    public TextView tvMovieTitle0;
    @BindView(R.id.tvCateName)
    public TextView tvCateName;
    @BindView(R.id.tvCateName0)
    public TextView tvCateName0;
    @BindView(R.id.tvRating0)
    public TextView tvRating0;
    @BindView(R.id.tvPopularity0)
    public TextView tvPopularity0;
    @BindView(R.id.tvReleaseDate0)
    public TextView tvReleaseDate0;
    @BindView(R.id.expand_collapse)
    public ImageButton expandCollapse;
    @BindView(R.id.expandable_text)
    public TextView expandableText;
    @BindView(R.id.tvDescription)
    public ExpandableTextView tvDescription;
    @BindView(R.id.titleDescription)
    public TextView titleDescription;
    @BindView(R.id.titleContainer)
    public LinearLayout titleContainer;
    @BindView(R.id.tvCast)
    public TextView tvCast;
    @BindView(R.id.rcCast)
    public RecyclerView rcCast;
    @BindView(R.id.tvCrew)
    public TextView tvCrew;
    @BindView(R.id.rcCrew)
    public RecyclerView rcCrew;
    @BindView(R.id.tvTrailer)
    public TextView tvTrailer;
    @BindView(R.id.rcTrailer)
    public RecyclerView rcTrailer;
    @BindView(R.id.detailContainer0)
    public LinearLayout detailContainer0;
    @BindView(R.id.btnFavorite)
    public ImageView btnFavorite;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.titleContainer0)
    public LinearLayout titleContainer0;
    @BindView(R.id.detailContainer)
    public RelativeLayout detailContainer;
    @BindView(R.id.header)
    public RelativeLayout header;
    @BindView(R.id.tvHeaderContent)
    public TextView tvHeaderContent;
    @BindView(R.id.tvSession)
    public TextView tvSession;
    @BindView(R.id.rcSession)
    public RecyclerView rcSession;
    @BindView(R.id.shimmerContainer)
    public ShimmerFrameLayout shimmerContainer;
    @BindView(R.id.btnWatchMovie)
    public TextView btnWatchMovie;
    @BindView(R.id.detailMainContainer)
    public ScrollView detailMainContainer;

    /**
     * Static accessor for the presenter field, which stays null until onCreate has run.
     */
    public static TrailerActions getPresenter(MovieDetailDialogFragment fragment) {
        return fragment.presenter;
    }

    public TrailerActions presenter;
    /**
     * Holds the expand or collapse state for the description; it is passed to tvDescription with
     * position 0.
     */
    public SparseBooleanArray expandedStates;
    /**
     * Chooses the load path in onViewCreated: true calls loadTrailer, while false calls
     * setTrailerAndLoad.
     */
    public boolean trailerMode = false;

    public ValueCallback<Episode> episodeListener = new MovieDetailEpisodeListener(this);
    /**
     * Opens the actor's detail dialog in this fragment's child fragment manager, using the actor's
     * person id and no tag.
     */
    public ValueCallback<Actor> actorListener = actor -> ActorDetailDialogFragment.newInstance(actor.getPersonId())
            .show(getChildFragmentManager(), null);
    public ValueCallback<TrailerDetail.TrailerVideo> trailerVideoListener = video -> {
        if (isActivityMissing()) return;

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL comes from formatting the youtube_player string with the video key.
            // Restricting the intent to the YouTube app package makes startActivity fail when that
            // app is absent.
            intent.setData(Uri.parse(String.format(getString(R.string.youtube_player), video.getKey())));
            intent.setPackage("com.google.android.youtube");
            startActivity(intent);
        } catch (Exception e) {
            // That failure, or any other exception from building or starting the intent, shows
            // cannot_find_youtube instead of crashing.
            showMessage(R.string.cannot_find_youtube);
        }
    };

    public static MovieDetailDialogFragment newInstance(Trailer trailerInfo) {
        Bundle args = new Bundle();
        args.putParcelable("appdev.trailer", trailerInfo);
        MovieDetailDialogFragment fragment = new MovieDetailDialogFragment();
        // Leaves trailerMode false, so onViewCreated will take the setTrailerAndLoad path.
        fragment.trailerMode = false;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trailer_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new TrailerPresenter(this, this);

        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogChatTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick({R.id.btnWatchMovie, R.id.btnFavorite, R.id.btnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnWatchMovie:
                // Passes null as the episode, so no particular episode is chosen by this button.
                presenter.playEpisode(null);
                break;
            case R.id.btnFavorite:
                presenter.toggleFavorite();
                break;
            case R.id.btnBack:
                // Calling dismiss after the state has been saved would commit a transaction and
                // throw, so the click is ignored then.
                if (isStateSaved()) return;
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new array for each view creation means the description's expanded state resets
        // whenever the view is rebuilt.
        this.expandedStates = new SparseBooleanArray();

        rcCast.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        rcCrew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        rcTrailer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        rcSession.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        // Nested scrolling is turned off for the vertical session list only; the cast, crew and
        // trailer lists scroll horizontally.
        rcSession.setNestedScrollingEnabled(false);

        // Both branches read the same "appdev.trailer" argument, so the arguments must contain it.
        if (trailerMode) {
            this.presenter.loadTrailer(getArguments().getParcelable("appdev.trailer"));
        } else
            this.presenter.setTrailerAndLoad(getArguments().getParcelable("appdev.trailer"));
    }

    @Override
    public void setLoading(boolean loading) {
        // Returns early when isActivityMissing reports true.
        if (isActivityMissing()) return;
        if (shimmerContainer != null) {
            // Swaps the two containers. For loading true, the shimmer is shown and started while
            // the detail ScrollView is GONE; for false, the shimmer is hidden and stopped and the
            // details show.
            shimmerContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
            detailMainContainer.setVisibility(loading ? View.GONE : View.VISIBLE);
            if (loading) {
                shimmerContainer.startShimmer();
            } else shimmerContainer.stopShimmer();
        }
    }

    @Override
    public void setFavorite(boolean favorite) {
        if (isActivityMissing()) return;
        // A solid heart marks a favorite and the outline heart marks anything else, once the
        // button is bound.
        if (btnFavorite != null)
            btnFavorite.setImageResource(favorite ? R.drawable.ic_heart_solid_favorites :
                    R.drawable.ic_heart_regular);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with a plain commit, which throws if the manager's state is already
        // saved.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    @Override
    public void showTrailerDetail(TrailerDetail trailerDetail) {
        if (isActivityMissing()) return;
        // trailerDetail, getMore() and getInfo() are dereferenced without checks, so all three
        // must be non-null.
        TrailerDetail.More more = trailerDetail.getMore();
        Trailer trailerInfo = trailerDetail.getInfo();

        tvCateName.setText(trailerInfo.getCateName());
        this.tvMovieTitle.setText(trailerInfo.getTitle());
        // Each format string takes a single value, for example the vote average for rating.
        tvRating.setText(String.format(getString(R.string.rating), more.getVoteAverage()));
        tvPopularity.setText(String.format(getString(R.string.popularity), more.getPopularity()));
        tvReleaseDate.setText(String.format(getString(R.string.release_date), more.getReleaseDate()));
        // Position 0 is the key under which the expanded state is stored in expandedStates.
        tvDescription.setText(trailerInfo.getDesc(), expandedStates, 0);

        if (trailerInfo.getSessions() != null && trailerInfo.getSessions().size() > 0) {
            rcSession.setVisibility(View.VISIBLE);
            tvSession.setVisibility(View.VISIBLE);
            // The label is plural only when there is more than one item, so two sessions show
            // sessions and one shows session.
            tvSession.setText(trailerInfo.getSessions().size() > 1 ? R.string.sessions : R.string.session);
            SessionAdapter adapter = new SessionAdapter(getContext(), trailerInfo.getSessions());
            adapter.setListener(this.episodeListener);
            rcSession.setAdapter(adapter);
        } else {
            rcSession.setVisibility(View.GONE);
            tvSession.setVisibility(View.GONE);
        }

        if (trailerDetail.getCast() != null && trailerDetail.getCast().size() > 0) {
            rcCast.setVisibility(View.VISIBLE);
            tvCast.setVisibility(View.VISIBLE);
            CastAdapter adapter = new CastAdapter(getContext(), trailerDetail.getCast());
            // Cast items get the actor callback, while the crew adapter below gets no click
            // listener.
            adapter.setClickListener(this.actorListener);
            rcCast.setAdapter(adapter);
        } else {
            rcCast.setVisibility(View.GONE);
            tvCast.setVisibility(View.GONE);
        }

        if (trailerDetail.getCrew() != null && trailerDetail.getCrew().size() > 0) {
            rcCrew.setVisibility(View.VISIBLE);
            tvCrew.setVisibility(View.VISIBLE);
            CrewAdapter adapter = new CrewAdapter(getContext(), trailerDetail.getCrew());
            rcCrew.setAdapter(adapter);
        } else {
            rcCrew.setVisibility(View.GONE);
            tvCrew.setVisibility(View.GONE);
        }

        // Trailers show only when the list is non-empty and the stored "appdev.android.condition"
        // flag is false.
        if (trailerDetail.getTrailers() != null && trailerDetail.getTrailers().size() > 0
                && !SecurePrefs.getBoolean("appdev.android.condition")) {
            rcTrailer.setVisibility(View.VISIBLE);
            tvTrailer.setVisibility(View.VISIBLE);
            TrailerDetailAdapter adapter = new TrailerDetailAdapter(getContext(), trailerDetail.getTrailers());
            adapter.setClickListener(this.trailerVideoListener);
            rcTrailer.setAdapter(adapter);
        } else {
            rcTrailer.setVisibility(View.GONE);
            tvTrailer.setVisibility(View.GONE);
            // With trailers hidden, the watch button stays INVISIBLE, keeping its space, when
            // sessions exist; otherwise it shows and pulses. When trailers show, its visibility is
            // left as it was.
            if (trailerInfo.getSessions() != null && trailerInfo.getSessions().size() > 0) {
                btnWatchMovie.setVisibility(View.INVISIBLE);
            } else {
                btnWatchMovie.setVisibility(View.VISIBLE);
                btnWatchMovie.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_watch_pulse));
            }
        }

        // Loads the backdrop into ivBanner and the poster into ivData, last, after all texts and
        // lists are set.
        GlideImageLoader.loadImage(getContext(), more.getBackdropUrl(), R.drawable.loading, R.drawable.no_thumb, ivBanner);
        GlideImageLoader.loadImage(getContext(), more.getPosterUrl(), R.drawable.loading, R.drawable.no_thumb, ivData);
    }
}
