/*
 * Maps draggable-panel events to player and orientation changes. Closing to either side stops the
 * player, forces portrait and pauses the presenter. Maximizing resumes playback and schedules
 * hideOrientationTask. Minimizing logs the event, shrinks the player and forces portrait.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;

import com.pribenia.box.activity.MainActivity;

import app.panel.drag.PlayerControlCallback;

public class PlaybackEventListener implements PlayerControlCallback{

    public final MainActivity activity;

    public PlaybackEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosedToLeft() {
        activity.playerFragment.stopPlayer();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.presenter.pause();
    }

    @Override
    public void onClosedToRight() {
        activity.playerFragment.stopPlayer();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.presenter.pause();
    }

    @Override
    public void onMaximized() {
        activity.playerFragment.resumePlayer();
        // hideOrientationTask runs on the activity's handler 1000 ms later, so it sees the panel's
        // state after that delay rather than at the moment of maximizing.
        activity.handler.postDelayed(activity.hideOrientationTask, 1000);
    }

    @Override
    public void onMinimized() {
        // The event is logged before the player is minimized and portrait is forced.
        activity.logger.logEvent("minimized");
        activity.playerFragment.minimizePlayer();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
