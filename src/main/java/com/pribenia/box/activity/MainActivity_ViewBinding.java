/*
 * Wires MainActivity's fields to the views of an inflated layout, attaches click listeners to its
 * five navigation buttons, and undoes both in unbind. The constructor looks up each id under
 * source and writes the result straight into the activity's fields. unbind clears those fields and
 * detaches the listeners. The constructor must run before unbind, and unbind may succeed only
 * once, because a second call finds target null and throws.
 */
package com.pribenia.box.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draggable.pannel.DraggablePanel;
import com.pribenia.movie.reviews.R;
import com.module.ads.view.AdsContainerHolderView;

import app.ui.listeners.TrailerButtonClickListener;
import app.ui.listeners.ActorButtonClickListener;
import app.ui.listeners.SearchButtonClickListener;
import app.ui.listeners.NewsButtonClickListener;
import app.ui.listeners.FavoritesButtonClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until the first unbind; unbind uses null here as its already-cleared
     * marker.
     */
    public MainActivity target;

    /**
     * Raw references to the five button views are kept here because unbind nulls the activity's
     * own btn fields before it detaches the listeners, so it needs these to reach the views.
     */
    public View trailerButton;
    public View actorButton;
    public View searchButton;
    public View newsButton;
    public View favoritesButton;

    /**
     * Each findRequiredViewAsType call throws IllegalStateException if source has no view with
     * that id or the view is not of the given class, and the quoted description goes into the
     * message. A layout missing any of these ids therefore fails here rather than leaving a null
     * field.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.edSearchBox = Utils.findRequiredViewAsType(source, R.id.edSearchBox, "field 'edSearchBox'", EditText.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.adsViewHolder = Utils.findRequiredViewAsType(source, R.id.adsViewHolder, "field 'adsViewHolder'", AdsContainerHolderView.class);

        // line0 is taken as a plain View, so a widget of any type with this id is accepted.
        target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
        target.ic0 = Utils.findRequiredViewAsType(source, R.id.ic0, "field 'ic0'", ImageView.class);
        target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.tvTrailer, "field 'tvTrailer'", TextView.class);
        // The button is found as a plain View first so the same object can be cast for the field,
        // kept for unbind and given a listener. castView throws if it is not a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.btnTrailer, "field 'btnTrailer' and method 'onViewClicked'");
        target.btnTrailer = Utils.castView(view, R.id.btnTrailer, "field 'btnTrailer'", RelativeLayout.class);
        trailerButton = view;
        // The listener is built with both this binding and the activity, and the next four buttons
        // repeat the same steps with their own listener classes.
        view.setOnClickListener(new TrailerButtonClickListener(this, target));

        target.ic1 = Utils.findRequiredViewAsType(source, R.id.ic1, "field 'ic1'", ImageView.class);
        target.tvActor = Utils.findRequiredViewAsType(source, R.id.tvActor, "field 'tvActor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnActor, "field 'btnActor' and method 'onViewClicked'");
        target.btnActor = Utils.castView(view, R.id.btnActor, "field 'btnActor'", RelativeLayout.class);
        actorButton = view;
        view.setOnClickListener(new ActorButtonClickListener(this, target));

        target.ic2 = Utils.findRequiredViewAsType(source, R.id.ic2, "field 'ic2'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", RelativeLayout.class);
        searchButton = view;
        view.setOnClickListener(new SearchButtonClickListener(this, target));

        target.ic3 = Utils.findRequiredViewAsType(source, R.id.ic3, "field 'ic3'", ImageView.class);
        target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNews, "field 'btnNews' and method 'onViewClicked'");
        target.btnNews = Utils.castView(view, R.id.btnNews, "field 'btnNews'", RelativeLayout.class);
        newsButton = view;
        view.setOnClickListener(new NewsButtonClickListener(this, target));

        target.ic4 = Utils.findRequiredViewAsType(source, R.id.ic4, "field 'ic4'", ImageView.class);
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tvFavorite, "field 'tvFavorite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnFavorites, "field 'btnFavorites' and method 'onViewClicked'");
        target.btnFavorites = Utils.castView(view, R.id.btnFavorites, "field 'btnFavorites'", RelativeLayout.class);
        favoritesButton = view;
        view.setOnClickListener(new FavoritesButtonClickListener(this, target));

        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
        target.draggablePanel = Utils.findRequiredViewAsType(source, R.id.draggable_panel, "field 'draggablePanel'", DraggablePanel.class);
        target.mVideoViewFullScreen = Utils.findRequiredViewAsType(source, R.id.mVideoViewFullScreen, "field 'mVideoViewFullScreen'", FrameLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Rejects a repeated unbind: the first call sets target to null just below, so any later
        // call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is set back to null, so the activity keeps no
        // references to these views.
        target.tvTitle = null;
        target.edSearchBox = null;
        target.header = null;
        target.adsViewHolder = null;

        target.line0 = null;
        target.ic0 = null;
        target.tvTrailer = null;
        target.btnTrailer = null;

        target.ic1 = null;
        target.tvActor = null;
        target.btnActor = null;

        target.ic2 = null;
        target.tvSearch = null;
        target.btnSearch = null;

        target.ic3 = null;
        target.tvNews = null;
        target.btnNews = null;

        target.ic4 = null;
        target.tvFavorite = null;
        target.btnFavorites = null;

        target.footer = null;
        target.draggablePanel = null;
        target.mVideoViewFullScreen = null;
        target.mDrawerLayout = null;

        // Listeners are removed through the kept button references, since the activity's btn
        // fields were already nulled above, and each reference is then dropped.
        trailerButton.setOnClickListener(null);
        trailerButton = null;
        actorButton.setOnClickListener(null);
        actorButton = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
        newsButton.setOnClickListener(null);
        newsButton = null;
        favoritesButton.setOnClickListener(null);
        favoritesButton = null;
    }
}
