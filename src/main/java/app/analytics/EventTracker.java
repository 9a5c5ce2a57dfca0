package app.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import f.g.a.a.b_2;
import f.g.a.a.d_2;
import f.g.a.a.t;

/**
 * @brief 事件日志跟踪器
 */
public class EventTracker {

    public static void trackEvent(Context context, String name) {
        // Always sends these fixed category and detail strings.
        trackEventWithDetails(context, name, "MovieBox Project", "Android App");
    }

    @SuppressLint("HardwareIds")
    public static void trackEventWithDetails(Context context, String name, String category, String detail) {
        String device;
        // The ANDROID_ID lookup can throw; falling back to "Unknown" still lets the event go out.
        try {
            device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            device = "Unknown";
        }
        // Any failure while queueing is swallowed, so tracking never throws to the caller.
        try {
            final b_2 eventQueue = b_2.n();
            final d_2<t> stringEvent = new t(name);
            stringEvent.a(category, detail);
            stringEvent.a("device", device);
            eventQueue.a((t) stringEvent);
        } catch (Exception ignored) {

        }
    }
}
