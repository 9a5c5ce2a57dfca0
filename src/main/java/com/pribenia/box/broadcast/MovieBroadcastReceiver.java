/*
 * Carries movie-screen events as broadcasts. The static send methods write a type extra, and
 * sometimes a data extra, onto one cached intent. onReceive switches on the type and calls the
 * matching MovieListener method. The data key holds a TrailerDetail for play and a Trailer for
 * detail, so the type decides how the data is read. getIntentFilter matches the same string that
 * getMovieIntent passes to createIntent.
 */
package com.pribenia.box.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pribenia.box.base.BaseBroadcastReceiver;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

public class MovieBroadcastReceiver extends BaseBroadcastReceiver {
    public MovieListener listener;
    /**
     * A single shared Intent. Extras written by one send stay on it for later sends unless they
     * are overwritten; for example, sendLogin leaves any earlier movie data in place.
     */
    public static Intent movieIntent;

    public static MovieBroadcastReceiver newInstance() {
        return new MovieBroadcastReceiver();
    }

    public MovieBroadcastReceiver setListener(MovieListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Use this filter when registering the receiver so that it gets the intents built by
     * getMovieIntent.
     */
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("appdev.br.action.movie.event");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without a type extra, and those that arrive before setListener, are ignored.
        if (!intent.hasExtra("appdev.br.action.type") || listener == null) { return; }
        switch (intent.getExtras().getString("appdev.br.action.type")) {
            case "appdev.br.action.play.movie":
                // The data key is read as a Parcelable here and passed to the listener as a
                // TrailerDetail.
                listener.onPlayMovie(intent.getExtras().getParcelable("appdev.br.action.movie.data"));
                break;
            case "appdev.br.action.url":
                // The data key holds a String in this case. getInt returns 0 when the position
                // extra is absent.
                listener.onUrl(
                        intent.getExtras().getString("appdev.br.action.movie.data"),
                        intent.getExtras().getInt("appdev.br.action.position")
                );
                break;
            case "appdev.br.action.login":
                listener.onLogin();
                break;
            case "appdev.br.action.detail":
                listener.onDetail(intent.getExtras().getParcelable("appdev.br.action.movie.data"));
                break;
            default: break;
        }
    }

    public static void sendPlayMovie(Context context, TrailerDetail detail) {
        context.sendBroadcast(getMovieIntent()
                .putExtra("appdev.br.action.type", "appdev.br.action.play.movie")
                .putExtra("appdev.br.action.movie.data", detail)
        );
    }

    /**
     * Sends only the type extra. There is no payload to read.
     */
    public static void sendLogin(Context context) {
        context.sendBroadcast(getMovieIntent().putExtra("appdev.br.action.type", "appdev.br.action.login"));
    }

    /**
     * Sends a Trailer under the same data key that sendPlayMovie uses for a TrailerDetail.
     */
    public static void sendDetail(Context context, Trailer trailer) {
        context.sendBroadcast(getMovieIntent()
                .putExtra("appdev.br.action.type", "appdev.br.action.detail")
                .putExtra("appdev.br.action.movie.data", trailer)
        );
    }

    /**
     * Created on first use and cached in the static field after that.
     */
    public static Intent getMovieIntent() {
        if (movieIntent == null) {
            movieIntent = BaseBroadcastReceiver.createIntent("appdev.br.action.movie.event");
        }
        return movieIntent;
    }


    public interface MovieListener {
        void onLogin();

        void onDetail(Trailer trailer);

        void onPlayMovie(TrailerDetail detail);

        void onUrl(String url, int position);
    }
}
