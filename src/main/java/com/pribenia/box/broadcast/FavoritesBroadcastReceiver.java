/*
 * Receives and sends favorites broadcasts. sendAction puts an action-type extra on one shared
 * intent and broadcasts it. onReceive reads that extra and calls onActor or onTrailer on the
 * registered listener. Any other type value is ignored, and so is a broadcast without the extra or
 * one that arrives before setListener.
 */
package com.pribenia.box.broadcast;

import android.content.Context;
import android.content.Intent;

import com.pribenia.box.base.BaseBroadcastReceiver;

public class FavoritesBroadcastReceiver extends BaseBroadcastReceiver {
    public FavoritesListener listener;
    /**
     * Built once by getFavoritesIntent and then reused by every sendAction call, so each call
     * overwrites the type extra on the same Intent object.
     */
    public static Intent favoritesIntent;

    public static FavoritesBroadcastReceiver newInstance() {
        return new FavoritesBroadcastReceiver();
    }

    /**
     * Returns this, so newInstance().setListener(...) can be chained in one expression.
     */
    public FavoritesBroadcastReceiver setListener(FavoritesListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener there is no one to notify, so the broadcast is dropped before the
        // extras are read.
        if (!intent.hasExtra("appdev.br.action.type") || listener == null) {
            return;
        }
        switch (intent.getExtras().getString("appdev.br.action.type")) {
            case "appdev.br.action.actor":
                listener.onActor();
                break;
            case "appdev.br.action.trailer":
                listener.onTrailer();
                break;
            default:
                break;
        }
    }

    public static void sendAction(Context context, String action) {
        context.sendBroadcast(getFavoritesIntent()
                .putExtra("appdev.br.action.type", action)
        );
    }

    /**
     * The intent is created lazily on the first send and kept in the static field from then on.
     */
    public static Intent getFavoritesIntent() {
        if (favoritesIntent == null) {
            favoritesIntent = BaseBroadcastReceiver.createIntent("appdev.br.action.favorites.data");
        }
        return favoritesIntent;
    }


    public interface FavoritesListener {
        void onTrailer();

        void onActor();
    }
}
