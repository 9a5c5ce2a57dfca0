/*
 * Static shortcut over one PrefsStore for int values. init must run first, because before that
 * prefs is null and every other method fails.
 */
package util.prefs;

import android.annotation.SuppressLint;
import android.content.Context;

public class PrefsHelper {

    @SuppressLint("StaticFieldLeak")
    public static PrefsStore prefs;

    public static void init(Context context) {
        // The store name becomes "com.example.module.ads_preference_file".
        prefs = PrefsStore.getInstance(context, String.format("%s_preference_file", "com.example.module.ads"));
    }

    public static void putInt(String key, int value) {
        prefs.putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static void incrementCounter(String key) {
        // Reads and then writes the value, so a missing key ends up stored as 1.
        putInt(key, getInt(key, 0) + 1);
    }
}
