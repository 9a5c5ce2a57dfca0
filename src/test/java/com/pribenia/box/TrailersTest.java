/*
 * Tests cover the trailer feed on the first tab and the detail dialog it opens. They check paging
 * at the end of the list, the detail's title, seasons and cast, and a retry after a failed detail
 * load. They also check playing an episode, opening an actor, opening a trailer clip in YouTube,
 * and expanding the long description. Rows are opened by position, and the expected titles and
 * counts come from the test server's data.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.dialog.ActorDetailDialogFragment;
import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.fragment.pager.TrailerPagerFragment;
import com.pribenia.movie.reviews.R;

import org.junit.Test;

import app.home.view.controller.TrailerListController;
import app.home.view.controller.TrailerRefreshCallback;
import org.robolectric.annotation.GraphicsMode;

public class TrailersTest extends AppTestBase {

    @Test
    public void feedLoadsAndPagesOnAtTheEnd() {
        MainActivity main = startMain();
        // The first page gives 24 rows; scrolling to the last one, index 23, loads two more for
        // 26.
        assertEquals(24, count(main, R.id.rcData));
        RecyclerView list = main.findViewById(R.id.rcData);
        scrollTo(list, 23);
        waitFor(() -> count(main, R.id.rcData) == 26);
        // A first page that comes back without a list leaves the feed as it was.
        new TrailerRefreshCallback((TrailerListController) ((TrailerPagerFragment) main.getCurrentFragment()).presenter).onSuccess(null);
        assertEquals(26, count(main, R.id.rcData));
        assertEquals(View.GONE, main.findViewById(R.id.prg_load_more).getVisibility());
    }

    @Test
    public void detailShowsTitleSeasonsCastAndCloses() {
        MainActivity main = startMain();
        MovieDetailDialogFragment detail = openDetail(main, main.findViewById(R.id.rcData), 3);
        assertEquals("Silent Orbit", detail.tvMovieTitle.getText().toString());
        // The row at position 3 has two seasons and four cast members.
        assertEquals(2, detail.rcSession.getAdapter().getItemCount());
        assertEquals(4, detail.rcCast.getAdapter().getItemCount());
        detail.btnBack.performClick();
        waitFor(() -> find(main, MovieDetailDialogFragment.class) == null);
    }

    @Test
    public void detailRetriesAfterAFailedLoad() {
        // The detail request fails while its path is in failing, and the message popup offers a
        // retry. After the failure is cleared, OK reloads into the same dialog, which then shows
        // row 0's title.
        server.failing.add("/api/tvshow/detail");
        MainActivity main = startMain();
        clickRow(main.findViewById(R.id.rcData), 0);
        waitFor(() -> find(main, MessageDialogPopupFragment.class) != null);
        server.failing.clear();
        find(main, MessageDialogPopupFragment.class).getView().findViewById(R.id.btnOK).performClick();
        MovieDetailDialogFragment detail = find(main, MovieDetailDialogFragment.class);
        waitFor(() -> "The Long Night".equals(detail.tvMovieTitle.getText().toString()));
    }

    @Test
    public void seasonEpisodePlaysInThePanel() {
        MainActivity main = startMain();
        MovieDetailDialogFragment detail = openDetail(main, main.findViewById(R.id.rcData), 3);
        clickRow(detail.rcSession, 0);
        // Two clicks on the season list, rows 0 then 2, choose what plays; the panel then opens on
        // the episode labelled Episode 2.
        clickRow(detail.rcSession, 2);
        waitFor(() -> main.draggablePanel.getVisibility() == View.VISIBLE);
        assertEquals("Episode 2", main.currentTrailer.getInfo().getPlayer().getEpis());
    }

    @Test
    public void castMemberOpensTheActor() {
        MainActivity main = startMain();
        MovieDetailDialogFragment detail = openDetail(main, main.findViewById(R.id.rcData), 0);
        // Cast row 1 opens the actor dialog, and the wait ends once its header shows that actor's
        // name.
        clickRow(detail.rcCast, 1);
        waitFor(() -> find(main, ActorDetailDialogFragment.class) != null
                && "Ben Carter".contentEquals(find(main, ActorDetailDialogFragment.class).tvHeaderContent.getText()));
    }

    @Test
    public void trailerClipOpensYoutube() {
        // The trailer url on the server is changed and register runs again before the activity
        // starts. Clip row 1 then opens YouTube with key11 in the link, targeted by package name.
        server.urlTrailer = "http://site.example/trailers";
        register();
        MainActivity main = startMain();
        MovieDetailDialogFragment detail = openDetail(main, main.findViewById(R.id.rcData), 0);
        clickRow(detail.rcTrailer, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=key11", intent.getDataString());
        assertEquals("com.google.android.youtube", intent.getPackage());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longDescriptionExpandsAndCollapses() {
        MainActivity main = startMain();
        MovieDetailDialogFragment detail = openDetail(main, main.findViewById(R.id.rcData), 0);
        assertTrue(detail.expandableText.getText().toString().startsWith("The Long Night"));
        // The toggle is visible, so the description is long enough to collapse, and each click
        // flips the stored state for position 0. The defaults passed to get are the opposite of
        // the expected values, so a missing entry fails the check.
        assertEquals(View.VISIBLE, detail.expandCollapse.getVisibility());
        detail.expandCollapse.performClick();
        assertFalse(detail.expandedStates.get(0, true));
        detail.expandCollapse.performClick();
        assertTrue(detail.expandedStates.get(0, false));
    }
}
