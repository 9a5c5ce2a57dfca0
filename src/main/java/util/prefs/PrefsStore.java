/*
 * Process-wide single store whose ints live in a SharedPreferences file named after the store.
 * Each read or write fetches the preferences again from the saved context.
 */
package util.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static PrefsStore instance;
    public Context context;
    public String name = "";

    public PrefsStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public static PrefsStore getInstance(Context context, String name) {
        // Only the first call creates the instance, so context and name from any later call are
        // ignored.
        if (instance == null) {
            instance = new PrefsStore(context, name);
        }
        return instance;
    }

    public void putInt(String name, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(name, value);
        // commit writes synchronously, so the caller blocks until the value is stored.
        editor.commit();
    }

    @SuppressLint("WrongConstant")
    public SharedPreferences getPreferences() {
        // The file name is the store name plus "_shared_preferences", opened in multi-process
        // mode.
        return context.getSharedPreferences(this.name + "_shared_preferences", Context.MODE_MULTI_PROCESS);
    }

    public int getInt(String name, int defaultValue) {
        return getPreferences().getInt(name, defaultValue);
    }
}
