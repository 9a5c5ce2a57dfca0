package app.ui.listeners;

import com.pribenia.box.activity.MainActivity;

import app.panel.drag.PlayerControlCallback;

public class PlaybackEventListener implements PlayerControlCallback{

    public final MainActivity activity;

    public PlaybackEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStarted() {
        MainActivity.getPlayerFragment(activity).stopPlayer();
        activity.setRequestedOrientation(1);
        MainActivity.getPresenter(activity).reset();
    }

    @Override
    public void onPlaybackEnded() {
        MainActivity.getPlayerFragment(activity).stopPlayer();
        activity.setRequestedOrientation(1);
        MainActivity.getPresenter(activity).reset();
    }

    @Override
    public void onPlaybackPaused() {
        // Resumes the player, then posts the hide-orientation task to run on the activity's
        // handler 1000 ms later.
        MainActivity.getPlayerFragment(activity).resumePlayer();
        MainActivity.getHandler(activity).postDelayed(MainActivity.getHideOrientationTask(activity), 1000);
    }

    @Override
    public void onPlaybackMinimized() {
        // The event is logged before the player is minimized and portrait (1) is forced.
        MainActivity.getBaseHelper(activity).logEvent("minimized");
        MainActivity.getPlayerFragment(activity).minimizePlayer();
        activity.setRequestedOrientation(1);
    }
}
