/*
 * Profile screen that shows the current user, or the device identity when no session exists, and
 * offers buttons for favorites, support, about and login. Clicks on the five buttons go through
 * onViewClicked, which dispatches by view id to one helper each. The three dialog fields are
 * created on first use and reused afterwards, and each is shown on the child fragment manager.
 * refreshProfile reads the session from the Application singleton and runs on every onResume, so
 * the screen reflects a login or logout made while it was away.
 */
package com.pribenia.box.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenia.box.Application;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.dialog.WebViewFragment;
import com.pribenia.box.fragment.pager.ActorFavoritesPagerFragment;
import com.pribenia.box.fragment.pager.TrailerFavoritesPagerFragment;
import com.pribenia.movie.reviews.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.base.ui.BaseFragment;
import app.model.parcelable.UserSession;
import app.home.view.ContentView;
import app.home.view.controller.ContentController;
import app.news.view.SilentView;
import app.mvp.presenter.PicassoImageLoader;

public class ProfileFragment extends BaseFragment implements SilentView {

    public static ProfileFragment newInstance() {

        Bundle args = new Bundle();

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ivAvatar)
    public CircularImageView ivAvatar;

    @BindView(R.id.tvName)
    public TextView tvName;

    @BindView(R.id.tvUserID)
    public TextView tvUserID;

    @BindView(R.id.btnMovieFavorites)
    public TextView btnMovieFavorites;

    @BindView(R.id.btnActorFavorites)
    public TextView btnActorFavorites;

    @BindView(R.id.btnSupport)
    public TextView btnSupport;

    @BindView(R.id.btnAboutUs)
    public TextView btnAboutUs;

    @BindView(R.id.btnLogin)
    public TextView btnLogin;

    public ContentView presenter;

    public WebViewFragment aboutUsDialog;

    public ActorFavoritesPagerFragment actorFavoritesDialog;

    public TrailerFavoritesPagerFragment trailerFavoritesDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initFromBundle(Bundle arguments) {

        // A repeated call replaces any presenter already set.
        this.presenter = new ContentController(this, this);
    }

    @OnClick({R.id.btnMovieFavorites, R.id.btnActorFavorites, R.id.btnSupport, R.id.btnAboutUs, R.id.btnLogin})
    public void onViewClicked(View view) {
        // Ids not listed here are ignored, and each case maps one button to one action.
        switch (view.getId()) {
            case R.id.btnMovieFavorites:
                this.showTrailerFavorites();
                break;
            case R.id.btnActorFavorites:
                this.showActorFavorites();
                break;
            case R.id.btnSupport:
                this.openMessenger();
                break;
            case R.id.btnAboutUs:
                this.showAboutUs();
                break;
            case R.id.btnLogin:
                this.requestLogin();
                break;
        }
    }

    public final void requestLogin() {
        // Without an attached context no broadcast can be sent, so the request is dropped.
        if (getContext() == null) {
            return;
        }

        MovieBroadcastReceiver.sendLogin(getContext());
    }

    public final void openMessenger() {
        // Opens the support chat link in whatever app handles ACTION_VIEW for it. startActivity
        // throws if no app can handle the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/0000000000000000"));
        startActivity(intent);
    }

    public final void showAboutUs() {
        // The dialog is created once and reused, so later taps show the same instance again.
        this.aboutUsDialog = this.aboutUsDialog != null ? this.aboutUsDialog :
                WebViewFragment.newInstance("http://site.example/home/index.htm");
        this.aboutUsDialog.show(getChildFragmentManager(), null);
    }

    public final void showTrailerFavorites() {
        // The title comes from a string resource read with getString, which needs the fragment to
        // be attached.
        this.trailerFavoritesDialog = this.trailerFavoritesDialog != null ? this.trailerFavoritesDialog :
                TrailerFavoritesPagerFragment.newInstance(getString(R.string.movies_favorites));
        this.trailerFavoritesDialog.show(getChildFragmentManager(), null);
    }

    public final void showActorFavorites() {
        this.actorFavoritesDialog = this.actorFavoritesDialog != null ? this.actorFavoritesDialog :
                ActorFavoritesPagerFragment.newInstance(getString(R.string.actor_favorites));
        this.actorFavoritesDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();

        this.refreshProfile();
    }

    public void refreshProfile() {

        // The update is skipped when there is no context, the fragment is inactive, or its state
        // has already been saved, so no views are touched after that point.
        if (this.isContextMissing() || this.isInactive() ||  this.isStateSaved()) {
            return;
        }

        UserSession session = Application.getInstance().getUserSession();
        // A null session means logged out, so the button offers login, and an icon is chosen to
        // match.
        this.btnLogin.setText(session == null ? R.string.btn_login : R.string.btn_logout);

        int loginResource = Application.getInstance().getUserSession() == null ?
                R.drawable.personal_login : R.drawable.personal_logout;
        // The icon goes on the left side only, and the zeros leave the other three sides without a
        // drawable.
        this.btnLogin.setCompoundDrawablesWithIntrinsicBounds(loginResource, 0, 0, 0);

        if (session == null) {
            // Not logged in: identify the user by the device id
            this.tvName.setText(String.format("User %s", Application.getInstance().getDeviceUuid()));
            this.tvUserID.setText(String.format("ID: %s", Application.getInstance().getDeviceUuid()));
            this.ivAvatar.setImageResource(R.drawable.loading);
        } else {
            this.tvName.setText(session.getFullName());
            this.tvUserID.setText(String.format("ID: %s", session.getUsername()));
            // The avatar is loaded into ivAvatar through PicassoImageLoader, which is passed the
            // loading and no_thumb drawables along with the session value.
            PicassoImageLoader.loadImage(getContext(), session.getEmail(), R.drawable.loading, R.drawable.no_thumb, this.ivAvatar);
        }
    }
}
