/*
 * Reacts to favorites-change notifications by reloading the actor favorites fragment, only when
 * actors change; trailer notifications do nothing here.
 */
package app.favorites.pager.listeners;

import com.pribenia.box.broadcast.FavoritesBroadcastReceiver;
import com.pribenia.box.fragment.pager.ActorFavoritesPagerFragment;

public class ActorFavoritesReceiver implements FavoritesBroadcastReceiver.FavoritesListener {
    private final ActorFavoritesPagerFragment fragment;

    public ActorFavoritesReceiver(ActorFavoritesPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTrailer() {
    }

    @Override
    public void onActor() {
        //checking update actor fav
        if(fragment.isStateSaved()) return;
        // The isStateSaved guard skips the reload once the fragment has saved its state, so no
        // refresh runs after onSaveInstanceState.
        fragment.refreshData();
    }
}
