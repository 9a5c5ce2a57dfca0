/*
 * Tests cover the player panel. watch opens a trailer into the draggable panel, server rows switch
 * the played url, and the play, seek and replay controls work. They also check that fullscreen
 * turns the screen and that drag gestures minimise, maximise or close the panel. Further tests
 * check the settings popup, the error popup for a broken server, and a YouTube server that leaves
 * the app. Most tests start from ready(watch(0)) and read the activity's panel, bottom and player
 * fragments directly, along with the test server's base url and recorded error reports. drag
 * builds the one touch gesture the panel tests share.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.exoplayer2.Player;
import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.dialog.MovieErrorDialogPopupFragment;
import com.pribenia.box.dialog.PopupVideoQualityDialogFragment;
import com.pribenia.box.fragment.MoviePlayerFragment;
import com.pribenia.movie.reviews.R;

import org.junit.Test;

import java.time.Duration;

import app.mvp.presenter.prefs.SecurePrefs;

public class PlaybackTest extends AppTestBase {

    @Test
    public void watchOpensThePanelOnTheFirstServer() {
        MainActivity main = ready(watch(0));
        assertEquals(View.VISIBLE, main.draggablePanel.getVisibility());
        assertTrue(main.draggablePanel.isMaximized());
        assertEquals("The Long Night", main.bottomFragment.tvMovieTitle.getText().toString());
        // Server 0 of the first trailer plays /media/1.mp4 from the test server, and the duration
        // label reads 00:10, a ten-second clip.
        assertEquals(server.baseUrl() + "/media/1.mp4", main.playerFragment.url);
        assertEquals("00:10", main.playerFragment.tvDuration.getText().toString());
        // There are three server rows: row 1 plays another file and row 2 is the broken one used
        // in the error test.
        assertEquals(3, main.bottomFragment.rcServer.getAdapter().getItemCount());
    }

    @Test
    public void anotherServerPlaysItsUrl() {
        MainActivity main = ready(watch(0));
        clickRow(main.bottomFragment.rcServer, 1);
        ready(main);
        assertEquals(server.baseUrl() + "/media/1-b.mp4", main.playerFragment.url);
    }

    @Test
    public void controlsPlaySeekAndHide() {
        MainActivity main = ready(watch(0));
        MoviePlayerFragment player = main.playerFragment;
        player.getView().findViewById(R.id.btnPlay).performClick();
        assertTrue(player.playing);
        // Idling 3.5 s of main-looper time moves playback past 3000 ms, and within that time the
        // control panel hides itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(player.player.getCurrentPosition() >= 3000);
        assertEquals(View.GONE, player.rlControlPanel.getVisibility());
        // A tap on the player view brings the controls back.
        player.playerView.performClick();
        assertEquals(View.VISIBLE, player.rlControlPanel.getVisibility());
        player.getView().findViewById(R.id.btnRewind).performClick();
        // Rewind lands within 50 ms of 0. Forward then lands within 50 ms of 10000, the end of the
        // ten-second clip, after which playback ends.
        assertEquals(0, player.player.getCurrentPosition(), 50);
        waitFor(() -> true);
        player.getView().findViewById(R.id.btnForward).performClick();
        assertEquals(10000, player.player.getCurrentPosition(), 50);
        waitFor(() -> player.player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(Player.STATE_ENDED, player.player.getPlaybackState());
        // At the end of playback the playing flag is cleared and the controls stay visible.
        assertFalse(player.playing);
        assertEquals(View.VISIBLE, player.rlControlPanel.getVisibility());
    }

    @Test
    public void fullscreenTurnsTheScreenAndBackReturns() {
        MainActivity main = ready(watch(0));
        main.playerFragment.getView().findViewById(R.id.btnFullscreen).performClick();
        // Fullscreen first requests sensor landscape while the panel stays open.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        assertTrue(main.panelOpen);
        // The test puts landscape into the configuration and delivers the change by hand. The
        // activity then marks the panel detached while the player view remains a child of the
        // panel.
        main.getResources().getConfiguration().orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        main.onConfigurationChanged(main.getResources().getConfiguration());
        assertTrue(main.panelDetached);
        assertTrue(main.playerFragment.getView().getParent() == main.draggablePanel);
        // Back in fullscreen requests portrait again.
        main.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
    }

    @Test
    public void panelMinimisesMaximisesAndClosesByTouch() {
        MainActivity main = ready(watch(0));
        // Back while the panel is maximised minimises it and hides the controls instead of
        // leaving.
        main.onBackPressed();
        assertFalse(main.draggablePanel.isMaximized());
        assertEquals(View.GONE, main.playerFragment.rlControlPanel.getVisibility());
        // A drag with no movement maximises the panel and one of 150 px down minimises it. One of
        // 150 px left closes it, stops the player to STATE_IDLE and requests portrait.
        drag(main.draggablePanel, 0, 0);
        assertTrue(main.draggablePanel.isMaximized());
        drag(main.draggablePanel, 0, 150);
        assertFalse(main.draggablePanel.isMaximized());
        drag(main.draggablePanel, -150, 0);
        assertEquals(View.GONE, main.draggablePanel.getVisibility());
        assertEquals(Player.STATE_IDLE, main.playerFragment.player.getPlaybackState());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
    }

    /** A touch on the middle of the panel's top view that moves by dx, dy and lifts. */
    public static void drag(View panel, float dx, float dy) {
        // The gesture starts at the centre of the drag view's hit rect, moves half the distance at
        // 10 ms and lifts at the full distance at 20 ms. For dx -150 the move is at x-75 and the
        // lift at x-150.
        Rect top = new Rect();
        panel.findViewById(R.id.drag_view).getHitRect(top);
        float x = top.exactCenterX();
        float y = top.exactCenterY();
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        waitFor(() -> true);
    }

    @Test
    public void replayAfterTheEndPlaysAgain() {
        MoviePlayerFragment player = ready(watch(0)).playerFragment;
        player.getView().findViewById(R.id.btnPlay).performClick();
        waitFor(() -> true);
        // Forward from near the start reaches the end of the ten-second clip.
        player.getView().findViewById(R.id.btnForward).performClick();
        waitFor(() -> player.player.getPlaybackState() == Player.STATE_ENDED);
        player.getView().findViewById(R.id.btnReplay).performClick();
        // After replay, 1.5 s of looper time must carry the position past 1000 ms, and the play
        // button shows as selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(player.player.getCurrentPosition() >= 1000);
        assertTrue(player.btnPlay.isSelected());
    }

    @Test
    public void settingsPopupStoresTheSeekStep() {
        MainActivity main = ready(watch(0));
        main.playerFragment.getView().findViewById(R.id.btnSettings).performClick();
        waitFor(() -> find(main, PopupVideoQualityDialogFragment.class) != null);
        View popup = find(main, PopupVideoQualityDialogFragment.class).getView();
        ((EditText) popup.findViewById(R.id.etTimeSeek)).setText("15");
        ((CheckBox) popup.findViewById(R.id.cbAuto)).setChecked(true);
        // The field takes seconds: 15 is stored as 15000 ms under time_seek, together with the
        // auto_play flag, and the open player's seekStep takes the new value at once.
        popup.findViewById(R.id.btnOK).performClick();
        assertEquals(15000, SecurePrefs.getInt("time_seek", 0));
        assertTrue(SecurePrefs.getBoolean("auto_play"));
        assertEquals(15000, main.playerFragment.seekStep);
    }

    @Test
    public void brokenServerShowsTheErrorPopupAndReportsIt() {
        MainActivity main = ready(watch(0));
        clickRow(main.bottomFragment.rcServer, 2);
        // Row 2 fails, and the wait needs both the error popup and at least one error report
        // received by the server.
        waitFor(() -> find(main, MovieErrorDialogPopupFragment.class) != null && !server.urlErrors.isEmpty());
        // The first report carries trailerId 1, the same number as the /media/1.mp4 file the
        // opened trailer plays.
        assertEquals("1", server.urlErrors.get(0).get("trailerId"));
        find(main, MovieErrorDialogPopupFragment.class).getView().findViewById(R.id.btnOk).performClick();
        waitFor(() -> find(main, MovieErrorDialogPopupFragment.class) == null);
    }

    @Test
    public void youtubeServerOpensTheYoutubeApp() {
        // This trailer is not wrapped in ready because it never loads the player; its server opens
        // the YouTube app, targeted by package name.
        MainActivity main = watch(11);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=trailer12", intent.getDataString());
        assertEquals("com.google.android.youtube", intent.getPackage());
    }
}
