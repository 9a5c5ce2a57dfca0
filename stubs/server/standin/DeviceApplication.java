package standin;

import android.provider.Settings;

import com.pribenia.box.Application;

/**
 * Host stand-in (not part of the app): the Application as a device runs it. A device always has an
 * ANDROID_ID, which Robolectric leaves unset; this sets one before the app's onCreate reads it.
 * robolectric.properties names this class for the tests and the start.
 */
public class DeviceApplication extends Application {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b8c1e9a7d4036");
        super.onCreate();
    }
}
