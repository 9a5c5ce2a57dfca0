/*
 * Tests cover the main activity's shell. They check that the bottom buttons switch the fragment
 * and title, that back takes two steps, that recreation restores the tab, and that the rate prompt
 * shows. They also check that an outside touch hides the keyboard and that movie-event broadcasts
 * are routed. Each test starts its own activity through startMain. The rate-prompt test relies on
 * its three startMain calls sharing stored state, so the launch count and the rated flag carry
 * from one launch to the next.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.dialog.RateAppDialogPopupFragment;
import com.pribenia.box.fragment.ActorFragment;
import com.pribenia.box.fragment.NewsFragment;
import com.pribenia.box.fragment.ProfileFragment;
import com.pribenia.box.fragment.SearchFragment;
import com.pribenia.box.fragment.pager.TrailerPagerFragment;
import com.pribenia.movie.reviews.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.mvp.presenter.prefs.SecurePrefs;

public class MainShellTest extends AppTestBase {

    @Test
    public void bottomButtonsSwitchTabsAndTitles() {
        MainActivity main = startMain();
        // Each row pairs a bottom button id with the title string it should set. Rows line up by
        // index with the fragments array, so reordering one array without the other breaks the
        // test.
        int[][] tabs = {{R.id.btnActor, R.string.actor}, {R.id.btnSearch, R.string.search}, {R.id.btnNews, R.string.tt_news},
                {R.id.btnFavorites, R.string.person}, {R.id.btnTrailer, R.string.app_name}};
        Class<?>[] fragments = {ActorFragment.class, SearchFragment.class, NewsFragment.class, ProfileFragment.class, TrailerPagerFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i][0]).performClick();
            // The condition is already true, so this wait tests no state; it only sits between the
            // click and the assertions.
            waitFor(() -> true);
            assertTrue(fragments[i].isInstance(main.getCurrentFragment()));
            assertEquals(main.getString(tabs[i][1]), main.tvTitle.getText().toString());
            // Only the search tab, index 1, shows the search box; every other tab hides it with
            // GONE.
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, main.edSearchBox.getVisibility());
        }
    }

    @Test
    public void backGoesToTheFirstTabThenExitsOnASecondPress() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnNews).performClick();
        waitFor(() -> true);
        // The first back press from a tab other than the first returns to the trailer pager rather
        // than leaving the activity.
        main.onBackPressed();
        waitFor(() -> true);
        assertTrue(main.getCurrentFragment() instanceof TrailerPagerFragment);
        main.onBackPressed();
        // The second press only shows the press-to-exit toast and sets exitPending; the activity
        // stays open.
        assertEquals(main.getString(R.string.press_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertTrue(main.exitPending);
        waitFor(() -> true);
        // Advancing the main looper three seconds lets the exit window lapse, so exitPending is
        // cleared again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertFalse(main.exitPending);
    }

    @Test
    public void recreationRestoresTheTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btnSearch).performClick();
        waitFor(() -> true);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The search tab is saved as 2 under fragment.position. A new activity built from that
        // bundle must show search with its title.
        assertEquals(2, state.getInt("fragment.position"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        waitFor(() -> true);
        assertTrue(again.getCurrentFragment() instanceof SearchFragment);
        assertEquals(again.getString(R.string.search), again.tvTitle.getText().toString());
    }

    @Test
    public void ratePromptComesOnTheSecondLaunchAndOpensTheStore() {
        MainActivity first = startMain();
        // No prompt shows on the first launch; the second launch shows it.
        assertNull(find(first, RateAppDialogPopupFragment.class));
        MainActivity second = startMain();
        RateAppDialogPopupFragment rate = find(second, RateAppDialogPopupFragment.class);
        rate.getView().findViewById(R.id.btnRate).performClick();
        Intent store = shadowOf(second).getNextStartedActivity();
        // The store link is built from the app's own package id.
        assertEquals("market://details?id=com.pribenia.movie.reviews", store.getDataString());
        // Clicking rate stores the rated flag, and that flag keeps the third launch from prompting
        // again.
        assertTrue(SecurePrefs.getBoolean("example.android.rated"));
        MainActivity third = startMain();
        assertNull(find(third, RateAppDialogPopupFragment.class));
    }

    @Test
    public void touchOutsideTheSearchBoxHidesTheKeyboard() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> true);
        main.edSearchBox.requestFocus();
        // Focus is set both on the view and on the shadow's current focus, so the activity sees
        // the search box as focused when the touches arrive.
        shadowOf(main).setCurrentFocus(main.edSearchBox);
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(main.edSearchBox, 0);
        // A touch inside the search box leaves the keyboard up; a touch on the title, outside the
        // box, hides it.
        main.edSearchBox.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        main.tvTitle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void movieEventsReachTheirHandlersAndUnknownOnesAreIgnored() {
        MainActivity main = startMain();
        // One broadcast has an unknown type and the other has no type at all; neither may open the
        // login dialog.
        main.sendBroadcast(new Intent("appdev.br.action.movie.event").putExtra("appdev.br.action.type", "appdev.br.action.unknown"));
        main.sendBroadcast(new Intent("appdev.br.action.movie.event"));
        waitFor(() -> true);
        assertNull(find(main, com.pribenia.box.dialog.LoginDialogFragment.class));
        // sendLogin is the route that does open the login dialog, which the wait confirms.
        com.pribenia.box.broadcast.MovieBroadcastReceiver.sendLogin(main);
        waitFor(() -> find(main, com.pribenia.box.dialog.LoginDialogFragment.class) != null);
    }
}
