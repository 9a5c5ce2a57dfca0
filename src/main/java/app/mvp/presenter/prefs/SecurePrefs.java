/*
 * Keeps one process-wide SecurePrefs in a static field that init sets, and every static accessor
 * reads through that field, so any call before init throws NullPointerException. String and
 * boolean values go straight to the SharedPreferences from prefs(), while int values go through
 * the store's own getInt and putInt. A later init replaces the instance, and the accessors then
 * use the new file.
 */
package app.mvp.presenter.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import util.prefs.PrefsStore;

/**
 * The app's own key/value store over SharedPreferences (the file named at init), kept apart from
 * the ads' store of util.prefs.PrefsHelper. init must run first.
 */
public class SecurePrefs {
    public static SecurePrefs instance;
    public final PrefsStore store;

    public SecurePrefs(PrefsStore store) {
        this.store = store;
    }

    public static void init(Context context, String fileName) {
        // The application context is used so the store never holds an Activity.
        instance = new SecurePrefs(new PrefsStore(context.getApplicationContext(), fileName));
    }

    public static SecurePrefs getInstance() {
        return instance;
    }

    public static SharedPreferences prefs() {
        return instance.store.getPreferences();
    }

    public static String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void put(String key, String value) {
        // commit writes synchronously, so the calling thread waits until the value is saved;
        // putBoolean works the same way.
        prefs().edit().putString(key, value).commit();
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key, int defaultValue) {
        return instance.store.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        instance.store.putInt(key, value);
    }
}
