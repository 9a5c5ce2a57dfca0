/*
 * Robolectric tests for saving trailers and actors as favourites from their detail dialogs and
 * reading them back through the favourites pagers on the profile tab. savedTrailer and the actor
 * check query FavoritesStore directly, keyed by trailerId or personId, so the tests check what was
 * stored and not only the toast. Between two clicks on the same button the tests call waitFor(()
 * -> true), which idles the looper so ButterKnife can re-enable clicks.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.dialog.ActorDetailDialogFragment;
import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.fragment.pager.ActorFavoritesPagerFragment;
import com.pribenia.box.fragment.pager.TrailerFavoritesPagerFragment;
import com.pribenia.box.model.Actor;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.movie.reviews.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.mvp.presenter.FavoritesStore;

public class FavoritesTest extends AppTestBase {

    public static boolean savedTrailer(String id) {
        // True when the store holds a Trailer whose trailerId key matches id.
        return FavoritesStore.getInstance().exists("trailerId", id, Trailer.class);
    }

    @Test
    public void heartSavesAndRemovesATrailer() {
        MainActivity main = startMain();
        MovieDetailDialogFragment detail = openDetail(main, main.findViewById(R.id.rcData), 1);
        // The first press saves the trailer and toasts its title as added. After the looper is
        // idled, the second press removes it and toasts it as removed.
        detail.btnFavorite.performClick();
        assertTrue(savedTrailer("2"));
        assertEquals("Harbor Lights added to favorites", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        detail.btnFavorite.performClick();
        assertFalse(savedTrailer("2"));
        assertEquals("Harbor Lights removed from favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartBeforeTheDetailLoadedSaysItCannotSave() {
        // With the detail request failing, the dialog opens with an error popup and no loaded
        // trailer. Pressing the heart then toasts save_fail, and nothing is stored for id 1.
        server.failing.add("/api/tvshow/detail");
        MainActivity main = startMain();
        clickRow(main.findViewById(R.id.rcData), 0);
        waitFor(() -> find(main, MessageDialogPopupFragment.class) != null);
        find(main, MovieDetailDialogFragment.class).btnFavorite.performClick();
        assertEquals(main.getString(R.string.save_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(savedTrailer("1"));
    }

    @Test
    public void movieFavouritesDialogListsAndRefreshes() {
        MainActivity main = startMain();
        // Saves the third feed row, closes its detail, and opens movie favourites from the profile
        // tab, which then lists only that trailer.
        openDetail(main, main.findViewById(R.id.rcData), 2).btnFavorite.performClick();
        waitFor(() -> true);
        find(main, MovieDetailDialogFragment.class).btnBack.performClick();
        waitFor(() -> true);
        main.findViewById(R.id.btnFavorites).performClick();
        waitFor(() -> true);
        main.findViewById(R.id.btnMovieFavorites).performClick();
        waitFor(() -> find(main, TrailerFavoritesPagerFragment.class) != null);
        TrailerFavoritesPagerFragment favorites = find(main, TrailerFavoritesPagerFragment.class);
        assertEquals(main.getString(R.string.movies_favorites), favorites.tvHeaderContent.getText().toString());
        assertEquals(1, favorites.rcData.getAdapter().getItemCount());

        MovieDetailDialogFragment detail = openDetail(main, favorites.rcData, 0);
        assertEquals("Iron Valley", detail.tvMovieTitle.getText().toString());
        // Unsaving from a detail opened inside the favourites list removes the row from that same
        // list, and the empty list shows tvNonData with the no_data text.
        detail.btnFavorite.performClick();
        waitFor(() -> favorites.rcData.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, favorites.tvNonData.getVisibility());
        assertEquals(main.getString(R.string.no_data), favorites.tvNonData.getText().toString());
    }

    @Test
    public void actorHeartAndActorFavouritesDialog() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnActor).performClick();
        waitFor(() -> BrowseTest.size(BrowseTest.list(main)) == 10);
        // Saves the actor in row 4 of the actor list, which the store keeps under personId 104.
        clickRow(BrowseTest.list(main), 4);
        waitFor(() -> find(main, ActorDetailDialogFragment.class) != null
                && "Elena Rossi".contentEquals(find(main, ActorDetailDialogFragment.class).tvHeaderContent.getText()));
        find(main, ActorDetailDialogFragment.class).btnFavorite.performClick();
        waitFor(() -> true);
        assertTrue(FavoritesStore.getInstance().exists("personId", "104", Actor.class));
        find(main, ActorDetailDialogFragment.class).btnBack.performClick();
        waitFor(() -> true);

        main.findViewById(R.id.btnFavorites).performClick();
        waitFor(() -> true);
        main.findViewById(R.id.btnActorFavorites).performClick();
        waitFor(() -> find(main, ActorFavoritesPagerFragment.class) != null);
        ActorFavoritesPagerFragment favorites = find(main, ActorFavoritesPagerFragment.class);
        assertEquals(1, favorites.rcData.getAdapter().getItemCount());
        clickRow(favorites.rcData, 0);
        // The actor dialog opened from the pager is looked up in the pager's own child fragment
        // manager.
        waitFor(() -> find(favorites.getChildFragmentManager(), ActorDetailDialogFragment.class) != null);
        ActorDetailDialogFragment actor = find(favorites.getChildFragmentManager(), ActorDetailDialogFragment.class);
        waitFor(() -> "Elena Rossi".contentEquals(actor.tvHeaderContent.getText()));
        // Unsaving here empties the actor favourites list.
        actor.btnFavorite.performClick();
        waitFor(() -> favorites.rcData.getAdapter().getItemCount() == 0);
    }

    @Test
    public void favouritesStayForTheNextActivity() {
        MainActivity main = startMain();
        // Saves the sixth feed row in one MainActivity. A second MainActivity started afterwards
        // lists it, so the favourite outlives the activity that wrote it.
        openDetail(main, main.findViewById(R.id.rcData), 5).btnFavorite.performClick();
        MainActivity next = startMain();
        next.findViewById(R.id.btnFavorites).performClick();
        waitFor(() -> true);
        next.findViewById(R.id.btnMovieFavorites).performClick();
        waitFor(() -> find(next, TrailerFavoritesPagerFragment.class) != null);
        assertEquals("Desert Bloom", openDetail(next, find(next, TrailerFavoritesPagerFragment.class).rcData, 0).tvMovieTitle.getText().toString());
    }
}
