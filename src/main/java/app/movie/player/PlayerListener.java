/*
 * Mirrors ExoPlayer events into MoviePlayerFragment's UI through the fragment's static accessors.
 * onPlayerStateChanged dispatches on state: buffering shows the progress bar, and ended stops
 * updates and shows the controls. Ready runs onPlayerReady, which syncs the play flag, duration
 * and seek-bar range. It then either starts the progress runnable with an auto-hide, or keeps the
 * controls visible. The update and hide runnables live on the fragment's shared Handler;
 * SeekBarListener and ControlPanelClickListener post and remove them too. Errors are handed to the
 * fragment's error display, and the remaining callbacks only log or do nothing.
 */
package app.movie.player;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.pribenia.box.fragment.MoviePlayerFragment;

import app.analytics.TimeUtils;
import app.mvp.presenter.prefs.SecurePrefs;

public class PlayerListener implements Player.EventListener{
    public final MoviePlayerFragment fragment;
    public PlayerListener(MoviePlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on every STATE_READY, not only the first. Both runnables are removed before one may be
     * posted again, so repeated ready events never leave two update loops or two hide timers
     * queued.
     */
    public final void onPlayerReady(boolean playWhenReady){
        MoviePlayerFragment.setPlaying(fragment, playWhenReady);
        MoviePlayerFragment.refreshPlayIcon(fragment);
        MoviePlayerFragment.setProgressBarVisibleOf(fragment ,false);
        fragment.llVideoControl.setVisibility(View.VISIBLE);
        MoviePlayerFragment.getHandler(fragment).removeCallbacks(MoviePlayerFragment.getUpdateRunnable(fragment));
        MoviePlayerFragment.getHandler(fragment).removeCallbacks(MoviePlayerFragment.getHideRunnable(fragment));
        // getDuration is in milliseconds, and the seek bar's max is that value cast to int.
        // Seek-bar progress is therefore in milliseconds, which SeekBarListener passes straight to
        // seekTo.
        fragment.tvDuration.setText(TimeUtils.formatDuration(MoviePlayerFragment.getPlayer(fragment).getDuration()));
        fragment.sbPlayer.setMax((int) MoviePlayerFragment.getPlayer(fragment).getDuration());
        MoviePlayerFragment.restorePositionOf(fragment);
        // While playing, the progress loop starts at once and the controls are set to auto-hide.
        // When paused, the controls stay shown with no hide timer.
        if (MoviePlayerFragment.isPlaying(fragment)) {
            MoviePlayerFragment.getHandler(fragment).post(MoviePlayerFragment.getUpdateRunnable(fragment));
            MoviePlayerFragment.scheduleHideControlsOf(fragment);
        } else {
            MoviePlayerFragment.setControlsVisibleOf(fragment, true);
        }
    }
    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Only the end of loading hides the progress bar here. The start of loading is shown by
        // the STATE_BUFFERING case instead.
        if (!isLoading){
            fragment.logger.debug("Sub start");
            MoviePlayerFragment.setProgressBarVisibleOf(fragment, isLoading);
        }
        fragment.logger.log("player", "onLoadingChanged: " + isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        fragment.logger.log("player", "onPlaybackParametersChanged");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Playback failures are passed to the fragment, which owns how the error is shown.
        MoviePlayerFragment.showPlaybackErrorOf(fragment, error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        fragment.logger.log("player", "onPlayerStateChanged: " + playbackState);
        switch (playbackState) {
            // The bar shown here is hidden again by onPlayerReady or by onLoadingChanged(false).
            case Player.STATE_BUFFERING:
                MoviePlayerFragment.setProgressBarVisibleOf(fragment, true);
                break;
            case Player.STATE_ENDED:
                // Stopping both runnables keeps the controls from auto-hiding and stops progress
                // ticks after the end. The play icon is refreshed to match playing = false.
                MoviePlayerFragment.setPlaying(fragment, false);
                MoviePlayerFragment.setControlsVisibleOf(fragment, true);
                MoviePlayerFragment.getHandler(fragment).removeCallbacks(MoviePlayerFragment.getUpdateRunnable(fragment));
                MoviePlayerFragment.getHandler(fragment).removeCallbacks(MoviePlayerFragment.getHideRunnable(fragment));
                MoviePlayerFragment.refreshPlayIcon(fragment);
                // onIndexChanged(4) is sent only when the fragment has a control listener.
                if(!fragment.isNull(MoviePlayerFragment.getControlListener(fragment))) {
                    MoviePlayerFragment.getControlListener(fragment).onIndexChanged(4);
                }

                break;
            case Player.STATE_READY:
                // onPlayerReady is called with the player's playWhenReady, so the fragment's
                // playing flag follows the player rather than the UI.
                onPlayerReady(playWhenReady);
                if(MoviePlayerFragment.isLoaded(fragment)) {
                    // Counts started playbacks once per loaded movie
                    int played = SecurePrefs.getInt("exampleuser.android.played", 0) + 1;
                    SecurePrefs.putInt("exampleuser.android.played", played);
                    // Clearing the flag means later READY transitions, such as after a seek or
                    // rebuffer, do not count again. For example, a stored 3 becomes 4 once per
                    // loaded movie.
                    MoviePlayerFragment.setLoaded(fragment, false);
                }
                break;
            // Idle needs no UI change here.
            case Player.STATE_IDLE:
                break;
        }
    }

    /**
     * Discontinuities and the other empty callbacks below are deliberately ignored.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        fragment.logger.log("player", "onRepeatModeChanged");
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        fragment.logger.log("player", "onTracksChanged");
    }
}
