/*
 * Wires a ProfileFragment to its inflated layout. Three display views are looked up and assigned.
 * Each of the five buttons is looked up, cast to TextView, stored both on the fragment and in a
 * field here, and given its own click listener. The stored views let unbind remove those listeners
 * after clearing the fragment's fields, and a binding can be unbound only once.
 */
package com.pribenia.box.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.movie.player.AboutUsButtonClick;
import app.movie.player.ActorFavoritesButtonClick;
import app.movie.player.LoginButtonClick;
import app.movie.player.MovieFavoritesButtonClick;
import app.movie.player.SupportButtonClick;

public class ProfileFragment_ViewBinding implements Unbinder {

    public ProfileFragment target;

	/**
	 * The five View fields keep the raw button views, so unbind can detach their listeners even
	 * after the fragment's own fields are nulled.
	 */
	public View movieFavoritesView;

	public View actorFavoritesView;

    public View supportView;

	public View aboutUsView;

	public View loginView;

	/**
	 * Any missing or mistyped view makes construction fail before the later views are bound.
	 */
	public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircularImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvUserID = Utils.findRequiredViewAsType(source, R.id.tvUserID, "field 'tvUserID'", TextView.class);

        // findRequiredView and castView are split so one lookup serves both the field and the
        // listener. The description string names both in the error raised if the view is missing.
        View view = Utils.findRequiredView(source, R.id.btnMovieFavorites, "field 'btnMovieFavorites' and method 'onViewClicked'");
        target.btnMovieFavorites = Utils.castView(view, R.id.btnMovieFavorites, "field 'btnMovieFavorites'", TextView.class);
        this.movieFavoritesView = view;
        // Each listener is built with this binding and the fragment.
        view.setOnClickListener(new MovieFavoritesButtonClick(this, target));

        view = Utils.findRequiredView(source, R.id.btnActorFavorites, "field 'btnActorFavorites' and method 'onViewClicked'");
        target.btnActorFavorites = Utils.castView(view, R.id.btnActorFavorites, "field 'btnActorFavorites'", TextView.class);
        this.actorFavoritesView = view;
        view.setOnClickListener(new ActorFavoritesButtonClick(this, target));

        view = Utils.findRequiredView(source, R.id.btnSupport, "field 'btnSupport' and method 'onViewClicked'");
        target.btnSupport = Utils.castView(view, R.id.btnSupport, "field 'btnSupport'", TextView.class);
        this.supportView = view;
        view.setOnClickListener(new SupportButtonClick(this, target));

        view = Utils.findRequiredView(source, R.id.btnAboutUs, "field 'btnAboutUs' and method 'onViewClicked'");
        target.btnAboutUs = Utils.castView(view, R.id.btnAboutUs, "field 'btnAboutUs'", TextView.class);
        this.aboutUsView = view;
        view.setOnClickListener(new AboutUsButtonClick(this, target));

        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
        this.loginView = view;
        view.setOnClickListener(new LoginButtonClick(this, target));
	}

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        // Guards against a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvUserID = null;
        target.btnMovieFavorites = null;
        target.btnActorFavorites = null;
        target.btnSupport = null;
        target.btnAboutUs = null;
        target.btnLogin = null;

        // Setting each listener to null drops the listener objects that were built with this
        // binding and the fragment.
        this.movieFavoritesView.setOnClickListener(null);
        this.movieFavoritesView = null;

        this.actorFavoritesView.setOnClickListener(null);
        this.actorFavoritesView = null;

        this.supportView.setOnClickListener(null);
        this.supportView = null;

        this.aboutUsView.setOnClickListener(null);
        this.aboutUsView = null;

        this.loginView.setOnClickListener(null);
        this.loginView = null;
    }
}
