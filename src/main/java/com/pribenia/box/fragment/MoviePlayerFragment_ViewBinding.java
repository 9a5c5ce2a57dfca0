/*
 * Binds views the way ButterKnife's generated bindings do. Each required view is looked up by id
 * and, for the fields, cast to its type; a view that is missing or of the wrong type throws, and
 * the message names the field or method. Each of the six buttons gets its own listener object,
 * built with this binding and the fragment. unbind undoes all of this once: it clears the
 * fragment's view fields, detaches every button listener and drops the stored views, and a second
 * call throws.
 */
package com.pribenia.box.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribenia.movie.reviews.R;

import app.movie.player.PlayButtonClick;
import app.movie.player.RewindButtonClick;
import app.movie.player.ForwardButtonClick;
import app.movie.player.FullscreenButtonClick;
import app.movie.player.SettingsButtonClick;
import app.movie.player.ReplayButtonClick;

/**
 * Wires MoviePlayerFragment's views and its six control buttons from the given root view.
 */
public class MoviePlayerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and checks it to refuse a second call.
     */
    public MoviePlayerFragment target;

    /**
     * The six control Views are kept here so unbind() can detach their listeners.
     */
    public View btnPlayView;

    public View btnRewindView;

    public View btnForwardView;

    public View btnFullscreenView;

    public View btnSettingsView;

    public View btnReplayView;

    public MoviePlayerFragment_ViewBinding(MoviePlayerFragment target, View source) {
        this.target = target;

        View view;
        target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
        target.prgLoading = Utils.findRequiredViewAsType(source, R.id.prgLoading, "field 'prgLoading'", ProgressBar.class);
        target.rlControlPanel = Utils.findRequiredViewAsType(source, R.id.rlControlPanel, "field 'rlControlPanel'", RelativeLayout.class);
        target.llVideoControl = Utils.findRequiredViewAsType(source, R.id.llVideoControl, "field 'llVideoControl'", LinearLayout.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.sbPlayer = Utils.findRequiredViewAsType(source, R.id.sbPlayer, "field 'sbPlayer'", SeekBar.class);
        // btnPlay is both a fragment field and a click target, so it is found once and then cast.
        // The other five buttons are only click targets, so the fragment does not store them.
        view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'");
        target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
        btnPlayView = view;
        view.setOnClickListener(new PlayButtonClick(this, target));
        view = Utils.findRequiredView(source, R.id.btnRewind, "method 'onViewClicked'");
        btnRewindView = view;
        view.setOnClickListener(new RewindButtonClick(this, target));
        view = Utils.findRequiredView(source, R.id.btnForward, "method 'onViewClicked'");
        btnForwardView = view;
        view.setOnClickListener(new ForwardButtonClick(this, target));
        view = Utils.findRequiredView(source, R.id.btnFullscreen, "method 'onViewClicked'");
        btnFullscreenView = view;
        view.setOnClickListener(new FullscreenButtonClick(this, target));
        view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onViewClicked'");
        btnSettingsView = view;
        view.setOnClickListener(new SettingsButtonClick(this, target));
        view = Utils.findRequiredView(source, R.id.btnReplay, "method 'onViewClicked'");
        btnReplayView = view;
        view.setOnClickListener(new ReplayButtonClick(this, target));
    }

    @Override
    public void unbind() {
        MoviePlayerFragment target = this.target;
        // The first unbind sets target to null, so any later call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields this binding set are cleared. After this the fragment's view fields are
        // null, and code that reads them must run only while the views are bound.
        target.playerView = null;
        target.prgLoading = null;
        target.rlControlPanel = null;
        target.llVideoControl = null;
        target.tvPosition = null;
        target.tvDuration = null;
        target.sbPlayer = null;
        target.btnPlay = null;

        // The listeners were built with the fragment, so detaching them stops the button views
        // from keeping those listener objects after unbind.
        btnPlayView.setOnClickListener(null);
        btnPlayView = null;
        btnRewindView.setOnClickListener(null);
        btnRewindView = null;
        btnForwardView.setOnClickListener(null);
        btnForwardView = null;
        btnFullscreenView.setOnClickListener(null);
        btnFullscreenView = null;
        btnSettingsView.setOnClickListener(null);
        btnSettingsView = null;
        btnReplayView.setOnClickListener(null);
        btnReplayView = null;
    }
}
