package app.mvp.presenter;

import android.util.Log;

/**
 * Logger held by the activity, fragment, dialog and repository bases, tagged with its owner's name.
 */
public class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }

    public static LogTag of(Object owner) {
        return new LogTag(owner.getClass().getSimpleName());
    }

    public static LogTag ofName(String tag) {
        return new LogTag(tag);
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    public void log(String subTag, String msg) {
        Log.d(tag, subTag + ": " + msg);
    }

    public void logEvent(String event) {
        Log.i(tag, "event: " + event);
    }
}
