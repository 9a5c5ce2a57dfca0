/*
 * Network callback that records an analytics event carrying the fragment's current URL when the
 * request succeeds. Errors and the response string are ignored.
 */
package app.movie.player;

import com.pribenia.box.fragment.MoviePlayerFragment;

import app.net.callback.SuccessCallback;
import app.analytics.EventTracker;

public class ErrorReportCallback implements SuccessCallback<String> {

    public final MoviePlayerFragment fragment;
    public ErrorReportCallback(MoviePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        // A fragment that is not attached has a null context and nothing to hand the tracker, so
        // the event is skipped.
        if(fragment.getContext() == null) return;
        EventTracker.trackEventWithDetails(fragment.getContext(), "Movie Error Report", "Url", MoviePlayerFragment.getUrl(fragment));

    }

    @Override
    public void onError(String s) {

    }
}
