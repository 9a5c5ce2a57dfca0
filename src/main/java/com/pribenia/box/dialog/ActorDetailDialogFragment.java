/*
 * Shows one actor in a dialog. newInstance stores the actor id in the arguments. onCreate makes an
 * ActorPresenter with this fragment as its view. onViewCreated asks the presenter to load that id.
 * The presenter then calls setLoading, showActorDetail and setFavorite to fill the screen. The
 * heart button forwards to toggleFavorite. Tapping a film in the appears-in list does not open it
 * here; it sends a detail broadcast through MovieBroadcastReceiver. The view fields are filled by
 * ActorDetailDialogFragment_ViewBinding.
 */
package com.pribenia.box.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribenia.box.adapter.trailer.detail.AppearAdapter;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.model.Actor;
import com.pribenia.box.model.ActorDetail;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.movie.reviews.R;

import app.mvp.presenter.GlideImageLoader;
import app.base.ui.BaseDialogFragment;
import app.base.callback.ValueCallback;
import app.ui.detail.ActorActions;
import app.home.review.ActorPresenter;
import app.actor.view.ActorDetailView;

public class ActorDetailDialogFragment extends BaseDialogFragment implements ActorDetailView {
    /**
     * Created in onCreate, before any view exists, so that onViewCreated and the click handlers
     * can use it.
     */
    public ActorActions presenter;

    @BindView(R.id.btnBack)
    public ImageView btnBack;

    @BindView(R.id.btnFavorite)
    public ImageView btnFavorite;

    @BindView(R.id.tvHeaderContent)
    public TextView tvHeaderContent;

    @BindView(R.id.header)
    public RelativeLayout header;

    @BindView(R.id.ivData0)
    public View ivData0;

    @BindView(R.id.cardAvatar0)
    public CardView cardAvatar0;

    @BindView(R.id.tvKnowFor0)
    public TextView tvKnowFor0;

    @BindView(R.id.tvGender0)
    public TextView tvGender0;

    @BindView(R.id.tvPopularity0)
    public TextView tvPopularity0;

    @BindView(R.id.tvBorn0)
    public TextView tvBorn0;

    @BindView(R.id.tvPlaceOfDate0)
    public TextView tvPlaceOfDate0;

    @BindView(R.id.shimmerContainer)
    public ShimmerFrameLayout shimmerContainer;

    @BindView(R.id.ivData)
    public ImageView ivData;

    @BindView(R.id.cardAvatar)
    public CardView cardAvatar;

    @BindView(R.id.tvKnowFor)
    public TextView tvKnowFor;

    @BindView(R.id.tvGender)
    public TextView tvGender;

    @BindView(R.id.tvPopularity)
    public TextView tvPopularity;

    @BindView(R.id.tvBorn)
    public TextView tvBorn;
    
    @BindView(R.id.tvPlaceOfDate)
    public TextView tvPlaceOfDate;

    @BindView(R.id.ttBio)
    public TextView ttBio;
    
    @BindView(R.id.tvBio)
    public TextView tvBio;

    @BindView(R.id.tvAppearIn)
    public TextView tvAppearIn;

    @BindView(R.id.rcAppear)
    public RecyclerView rcAppear;

    @BindView(R.id.detailContainer)
    public ScrollView detailContainer;

    /**
     * The id is kept in the arguments under "appdev.actor" and read back in onViewCreated.
     */
    public static ActorDetailDialogFragment newInstance(String actorId) {
        Bundle args = new Bundle();
        args.putString("appdev.actor", actorId);
        ActorDetailDialogFragment fragment = new ActorDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is passed twice; ActorPresenter's constructor decides what each argument
        // is used for.
        presenter = new ActorPresenter(this, this);
        setStyle(STYLE_NO_TITLE, R.style.DialogChatTheme);
    }


    /**
     * One handler serves both buttons and branches on the view id.
     */
    @OnClick({R.id.btnBack, R.id.btnFavorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                dismiss();
                break;
            case R.id.btnFavorite:
                presenter.toggleFavorite();
                break;
            default: break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_actor_detail;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list scrolls horizontally. The layout manager is set before showActorDetail assigns
        // an adapter.
        rcAppear.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The load is started only once the views exist, because the presenter's callbacks write
        // to them.
        presenter.loadActor(getArguments().getString("appdev.actor"));

        // Placeholder header text, which showActorDetail replaces with the actor's name.
        tvHeaderContent.setText(getString(R.string.actor_detail));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showActorDetail(ActorDetail detail) {
        // When isActivityMissing() is true the result is skipped, so a late response does not
        // touch the views.
        if (isActivityMissing()) { return; }

        Actor actor = detail.getActor();
        // Each line fills one format string resource with a single actor value.
        tvPopularity.setText(String.format(getString(R.string.popularity), actor.getPopularity()));
        tvKnowFor.setText(String.format(getString(R.string.known_for), actor.getKnownForDepartment()));
        tvGender.setText(String.format(getString(R.string.gender), actor.getGenderName()));
        tvBorn.setText(String.format(getString(R.string.born_detail), actor.getBirthday()));
        tvPlaceOfDate.setText(String.format(getString(R.string.place_of_birth), actor.getPlaceOfBirth()));
        tvBio.setText(actor.getBiography());
        tvHeaderContent.setText(actor.getName());

        // The profile image loads into ivData, with one drawable shown while loading and another
        // for a missing image.
        GlideImageLoader.loadImage(getContext(), actor.getProfilePath(), R.drawable.loading, R.drawable.no_thumb, ivData);

        // A null or empty trailer list hides both the list and its "appears in" label.
        if (detail.getTrailers() != null && detail.getTrailers().size() > 0) {
            rcAppear.setVisibility(View.VISIBLE);
            tvAppearIn.setVisibility(View.VISIBLE);
            AppearAdapter appearAdapter = new AppearAdapter(getContext(), detail.getTrailers());
            // A tap on a film goes to trailerClickListener.
            appearAdapter.setClickListener(trailerClickListener);
            rcAppear.setAdapter(appearAdapter);
        } else {
            rcAppear.setVisibility(View.GONE);
            tvAppearIn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // shimmerContainer is null once the binding's unbind has run, so late calls stop here.
        if (isActivityMissing() || shimmerContainer == null) { return; }
        // While loading, the shimmer is shown and the details are hidden; when loading ends, the
        // reverse.
        shimmerContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        detailContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if (isLoading) {
            shimmerContainer.startShimmer();
        } else {
            shimmerContainer.stopShimmer();
        }
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // btnFavorite is also cleared by unbind, so it needs its own null check.
        if (isActivityMissing() || btnFavorite == null) { return; }
        btnFavorite.setImageResource(isFavorite ? R.drawable.ic_heart_solid_favorites : R.drawable.ic_heart_regular);
    }

    /**
     * getContext() is null after detach. Otherwise the trailer is broadcast, and onDetail of a
     * registered MovieBroadcastReceiver handles it.
     */
    public ValueCallback<Trailer> trailerClickListener = trailer -> {
        if (getContext() == null) { return; }
        MovieBroadcastReceiver.sendDetail(getContext(), trailer);
    };
}
