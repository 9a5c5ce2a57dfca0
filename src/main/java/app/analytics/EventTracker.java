/*
 * Logs named custom events through Crashlytics Answers, attaching one caller-chosen attribute plus
 * the device's ANDROID_ID; trackEvent supplies fixed default values for that attribute. Failures
 * never reach the caller: a throwing id lookup becomes "Unknown", and any error while building or
 * logging the event is swallowed.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

/**
 * @brief 事件日志跟踪器
 */
public class EventTracker {

    public static void trackEvent(Context context, String name) {
        trackEventWithDetails(context, name, "MovieBox Project", "Android App");
    }

    /**
     * The annotation silences the lint warning about reading the hardware-tied ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static void trackEventWithDetails(Context context, String name, String category, String detail) {
        String device;
        try {
            device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            device = "Unknown";
        }
        try {
            final CustomEvent event = new CustomEvent(name);
            event.putCustomAttribute(category, detail);
            event.putCustomAttribute("device", device);
            Answers.getInstance().logCustom(event);
        } catch (Exception ignored) {

        }
    }
}
