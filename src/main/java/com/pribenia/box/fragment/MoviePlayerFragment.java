/*
 * Plays one url at a time through an ExoPlayer that play() creates on its first call and onDestroy
 * releases. One Handler runs two runnables: updateRunnable, which the play button posts, and
 * hideRunnable, which scheduleHideControls posts with a delay each time the overlay is shown. The
 * playing field is the play state the fragment wants, and play, the play button, stopPlayer and
 * resumePlayer keep the player's playWhenReady in step with it. The position is saved under
 * "player.position", read back into savedPosition, and applied once by restorePosition. The static
 * accessors at the end let code outside the fragment read and change this state.
 */
package com.pribenia.box.fragment;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pribenia.box.Application;
import com.pribenia.box.dialog.MovieErrorDialogPopupFragment;
import com.pribenia.box.dialog.PopupVideoQualityDialogFragment;
import com.pribenia.box.model.trailer.TrailerDetail;
import com.pribenia.movie.reviews.R;

import app.analytics.TimeUtils;
import app.base.callback.OnIndexChangedListener;
import app.base.ui.BaseFragment;
import app.data.remote.TrailerRepositoryImpl;
import app.movie.player.ControlPanelClickListener;
import app.movie.player.ErrorReportCallback;
import app.movie.player.PlayerListener;
import app.movie.player.ProgressRunnable;
import app.movie.player.SeekBarListener;
import app.movie.player.SeekTimeListener;
import app.mvp.presenter.prefs.SecurePrefs;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * The top view of the player panel: plays the chosen server's url, with a control overlay (play,
 * rewind and forward by the seek step, seek bar, fullscreen, settings, replay) that hides itself
 * while playing. Playback errors show the error popup and are reported to the server.
 */
public class MoviePlayerFragment extends BaseFragment {
    /**
     * Milliseconds the overlay stays up after scheduleHideControls; each new call restarts the
     * count.
     */
    public static final long HIDE_DELAY = 3000L;

    @BindView(R.id.rlControlPanel)
    public RelativeLayout rlControlPanel;
    @BindView(R.id.llVideoControl)
    public LinearLayout llVideoControl;
    @BindView(R.id.tvDuration)
    public TextView tvDuration;
    @BindView(R.id.tvPosition)
    public TextView tvPosition;
    @BindView(R.id.sbPlayer)
    public SeekBar sbPlayer;
    @BindView(R.id.playerView)
    public PlayerView playerView;
    @BindView(R.id.prgLoading)
    public ProgressBar prgLoading;
    @BindView(R.id.btnPlay)
    public ImageView btnPlay;

    /**
     * Null before the first play() and after onDestroy, so most methods check it before use.
     */
    public SimpleExoPlayer player;
    public TrailerDetail detail;
    public String url;
    /**
     * The wanted play state. The play button toggles it, and resumePlayer hands it back to the
     * player.
     */
    public boolean playing;
    /**
     * Set true by play(); otherwise it changes only through setLoaded.
     */
    public boolean loaded;
    /**
     * Milliseconds to seek to once. restorePosition uses it up, and play() and stopPlayer set it
     * back to 0.
     */
    public long savedPosition;
    /**
     * Milliseconds that rewind and forward move. initFromBundle replaces it with the "time_seek"
     * pref, which also falls back to 10000.
     */
    public int seekStep = 10000;
    public OnIndexChangedListener controlListener;
    /**
     * Handler() binds to the looper of the thread that builds the fragment, so both runnables run
     * on that thread; onDestroy clears every post.
     */
    public final Handler handler = new Handler();
    public final Runnable updateRunnable = new ProgressRunnable(this);
    /**
     * Posted with a delay by scheduleHideControls; stopPlayer, minimizePlayer and onDestroy cancel
     * it.
     */
    public final Runnable hideRunnable = () -> setControlsVisible(false);

    public static MoviePlayerFragment newInstance() {
        Bundle args = new Bundle();
        MoviePlayerFragment fragment = new MoviePlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_player;
    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // A null bundle means there is no saved state, and savedPosition then keeps its current
        // value.
        seekStep = SecurePrefs.getInt("time_seek", 10000);
        if (bundle != null) savedPosition = bundle.getLong("player.position", 0);
    }

    public void setControlListener(OnIndexChangedListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerView.setOnClickListener(new ControlPanelClickListener(this));
        sbPlayer.setOnSeekBarChangeListener(new SeekBarListener(this));
        // The overlay and the loading spinner both start hidden until later calls show them.
        setControlsVisible(false);
        setProgressBarVisible(false);
    }

    /**
     * Plays the server url of the given detail from the start.
     */
    public void play(TrailerDetail detail, String url, int serverIndex) {
        this.detail = detail;
        this.url = url;
        // The player and its listener are built once and reused, so later calls only prepare a new
        // source and the listener is never added twice.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(getContext());
            player.addListener(new PlayerListener(this));
            playerView.setPlayer(player);
        }
        loaded = true;
        // Each new url starts from 0, so a position kept from saved state does not carry over to
        // it.
        savedPosition = 0;
        // getBoolean defaults to false, so playback starts paused unless the "auto_play" pref is
        // true.
        playing = SecurePrefs.getBoolean("auto_play");
        player.setPlayWhenReady(playing);
        // prepare replaces whatever source was loaded before; the data source factory comes from
        // the Application.
        player.prepare(new ExtractorMediaSource.Factory(Application.getInstance().createDataSourceFactory())
                .createMediaSource(Uri.parse(url)));
    }

    public void stopPlayer() {
        // Pending posts are cancelled even when there is no player, so no progress update or hide
        // runs after a stop.
        handler.removeCallbacks(updateRunnable);
        handler.removeCallbacks(hideRunnable);
        if (player == null) return;
        savedPosition = 0;
        playing = false;
        // After stop the player stays usable, and a later play() prepares it again.
        player.setPlayWhenReady(false);
        player.stop();
    }

    public void resumePlayer() {
        if (player == null) return;
        // Applies the remembered state rather than always playing, so a paused video stays paused;
        // the overlay then shows with a hide timer.
        player.setPlayWhenReady(playing);
        scheduleHideControls();
    }

    public void minimizePlayer() {
        // The pending hide is cancelled first, so no delayed post acts on the minimized panel.
        handler.removeCallbacks(hideRunnable);
        setControlsVisible(false);
    }

    public void handleConfigurationChange(Configuration configuration) {
        // Only landscape counts as fullscreen, and the button's selected state follows each
        // orientation change.
        btnFullscreenState(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
        scheduleHideControls();
    }

    public void btnFullscreenState(boolean fullscreen) {
        View view = getView();
        // getView is null when no view exists, and then there is no button to update.
        if (view == null) return;
        view.findViewById(R.id.btnFullscreen).setSelected(fullscreen);
    }

    @OnClick({R.id.btnPlay, R.id.btnRewind, R.id.btnForward, R.id.btnFullscreen, R.id.btnSettings, R.id.btnReplay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPlay:
                if (player == null) return;
                // When the toggle makes playing true, the progress loop starts and the overlay
                // gets a new hide timer; when it makes playing false, nothing new is posted.
                playing = !playing;
                player.setPlayWhenReady(playing);
                refreshPlayIcon();
                if (playing) {
                    handler.post(updateRunnable);
                    scheduleHideControls();
                }
                break;
            case R.id.btnRewind:
                seekBy(-seekStep);
                break;
            case R.id.btnForward:
                seekBy(seekStep);
                break;
            case R.id.btnReplay:
                if (player != null) player.seekTo(0);
                break;
            case R.id.btnFullscreen:
                // The fragment does not switch to fullscreen itself: it passes index 3 to the
                // control listener, if one is set.
                if (!isNull(controlListener)) controlListener.onIndexChanged(3);
                break;
            case R.id.btnSettings:
                // The popup's result goes to a SeekTimeListener bound to this fragment.
                PopupVideoQualityDialogFragment.newInstance(getString(R.string.app_name))
                        .setCallback(new SeekTimeListener(this))
                        .show(getChildFragmentManager(), null);
                break;
        }
    }

    public void seekBy(long offset) {
        if (player == null) return;
        // Clamped at 0 so a rewind near the start never seeks to a negative time. Example: at 4000
        // ms with a step of 10000, 4000 - 10000 = -6000, which becomes 0.
        player.seekTo(Math.max(0, player.getCurrentPosition() + offset));
        // The seek bar and time label update at once instead of waiting for updateRunnable.
        updateProgress();
        scheduleHideControls();
    }

    public void setControlsVisible(boolean visible) {
        rlControlPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void scheduleHideControls() {
        setControlsVisible(true);
        handler.removeCallbacks(hideRunnable);
        // Removing the pending hide first makes repeated calls restart the full delay instead of
        // stacking hides: calls at 0 ms and 2000 ms hide the overlay at 5000 ms.
        handler.postDelayed(hideRunnable, HIDE_DELAY);
    }

    public void setProgressBarVisible(boolean visible) {
        prgLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void refreshPlayIcon() {
        btnPlay.setSelected(playing);
        // The description names the action a tap will take: "Pause" while playing, "Play"
        // otherwise.
        btnPlay.setContentDescription(playing ? "Pause" : "Play");
    }

    public void restorePosition() {
        // Seeks only for a positive saved value and then clears it, so each saved position is
        // applied at most once.
        if (savedPosition > 0 && player != null) player.seekTo(savedPosition);
        savedPosition = 0;
    }

    public void updateProgress() {
        if (player == null) return;
        long position = player.getCurrentPosition();
        // Positions are in milliseconds, and the int cast holds them for up to about 24 days.
        sbPlayer.setProgress((int) position);
        tvPosition.setText(TimeUtils.formatDuration(position));
    }

    /**
     * Shows the error popup and reports the failing url with the position it failed at.
     */
    public void showPlaybackError(ExoPlaybackException error) {
        logger.log("player", "error: " + error.getMessage());
        setProgressBarVisible(false);
        MovieErrorDialogPopupFragment.newInstance(getString(R.string.something_wrong_here))
                .setCallback(index -> setControlsVisible(true))
                .show(getChildFragmentManager(), null);
        // Reports 0 when there is no player. The report reads detail, which play() sets.
        long position = player == null ? 0 : player.getCurrentPosition();
        TrailerRepositoryImpl.create().reportUrlError(detail.getInfo().getTrailerId(), (int) position, new ErrorReportCallback(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the key that initFromBundle reads, so a recreated fragment gets the position
        // back in savedPosition.
        if (player != null) outState.putLong("player.position", player.getCurrentPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending post, both runnables included, before the player is
        // released.
        handler.removeCallbacksAndMessages(null);
        if (player != null) player.release();
        // Once it is null, the null checks in the other methods treat the fragment as having no
        // player.
        player = null;
        super.onDestroy();
    }

    /**
     * These static accessors give code outside the fragment the handler, both runnables and the
     * fields and helpers they need.
     */
    public static Handler getHandler(MoviePlayerFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getHideRunnable(MoviePlayerFragment fragment) {
        return fragment.hideRunnable;
    }

    public static Runnable getUpdateRunnable(MoviePlayerFragment fragment) {
        return fragment.updateRunnable;
    }

    public static void setControlsVisibleOf(MoviePlayerFragment fragment, boolean visible) {
        fragment.setControlsVisible(visible);
    }

    public static void scheduleHideControlsOf(MoviePlayerFragment fragment) {
        fragment.scheduleHideControls();
    }

    public static boolean isPlaying(MoviePlayerFragment fragment) {
        return fragment.playing;
    }

    public static void setPlaying(MoviePlayerFragment fragment, boolean playing) {
        fragment.playing = playing;
    }

    public static void refreshPlayIcon(MoviePlayerFragment fragment) {
        fragment.refreshPlayIcon();
    }

    public static void setProgressBarVisibleOf(MoviePlayerFragment fragment, boolean visible) {
        fragment.setProgressBarVisible(visible);
    }

    public static SimpleExoPlayer getPlayer(MoviePlayerFragment fragment) {
        return fragment.player;
    }

    public static void restorePositionOf(MoviePlayerFragment fragment) {
        fragment.restorePosition();
    }

    public static void showPlaybackErrorOf(MoviePlayerFragment fragment, ExoPlaybackException error) {
        fragment.showPlaybackError(error);
    }

    public static OnIndexChangedListener getControlListener(MoviePlayerFragment fragment) {
        return fragment.controlListener;
    }

    public static boolean isLoaded(MoviePlayerFragment fragment) {
        return fragment.loaded;
    }

    public static void setLoaded(MoviePlayerFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
    }

    public static void updateProgressOf(MoviePlayerFragment fragment) {
        fragment.updateProgress();
    }

    public static void setSeekStep(MoviePlayerFragment fragment, int seekStep) {
        fragment.seekStep = seekStep;
    }

    public static String getUrl(MoviePlayerFragment fragment) {
        return fragment.url;
    }
}
