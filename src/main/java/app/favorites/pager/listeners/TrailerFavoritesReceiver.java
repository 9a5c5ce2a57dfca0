/*
 * Reacts to favorites-change notifications by reloading the trailer favorites fragment, only when
 * trailers change; actor notifications do nothing here.
 */
package app.favorites.pager.listeners;

import com.pribenia.box.broadcast.FavoritesBroadcastReceiver;
import com.pribenia.box.fragment.pager.TrailerFavoritesPagerFragment;

public class TrailerFavoritesReceiver implements FavoritesBroadcastReceiver.FavoritesListener {
    private final TrailerFavoritesPagerFragment fragment;

    public TrailerFavoritesReceiver(TrailerFavoritesPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTrailer() {
        //checking update trailer fav
        if(fragment.isStateSaved()) return;
        // Skipped once isStateSaved is true, so the fragment is not refreshed after its state was
        // saved.
        fragment.refreshData();
    }

    @Override
    public void onActor() {
    }
}
