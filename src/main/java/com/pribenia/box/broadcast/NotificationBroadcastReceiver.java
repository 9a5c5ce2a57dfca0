/*
 * Posts a local reminder notification after a delay. scheduleNotification sets a one-shot alarm
 * that targets this receiver. When it fires, onReceive calls showNotification, which picks one
 * text from NotificationMessages and posts it with a fixed id. Tapping the notification opens
 * SplashActivity. On Android O and later a high-importance channel is created before the
 * notification is posted.
 */
package com.pribenia.box.broadcast;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.pribenia.box.Application;
import com.pribenia.box.activity.SplashActivity;
import com.pribenia.box.base.BaseActivity;
import com.pribenia.movie.reviews.R;

import app.notification.NotificationMessages;
import app.analytics.TimeUtils;

import java.util.List;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * The alarm uses the elapsed-realtime clock, which ignores wall-clock changes, and wakes the
     * device. Because request code 0 and the same intent give an equal PendingIntent, a later call
     * replaces the pending alarm instead of adding a second one.
     */
    public static void scheduleNotification(BaseActivity activity, long delay) {
        Intent broadcastIntent = new Intent(activity, NotificationBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0,  broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The application context is used here, not the context passed to the receiver.
        showNotification(Application.getInstance().getApplicationContext());
    }

    public final void showNotification(Context context) {
        // The list is built with this receiver as its argument. One entry becomes the notification
        // text.
        List<String> messages = new NotificationMessages(this);
        Intent intent = new Intent(context, SplashActivity.class);

        // If SplashActivity is already at the top it is reused, and any activities above an
        // existing instance are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is the current time truncated to int, so successive notifications get
        // separate PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(messages.get(TimeUtils.randomInRange(0, messages.size() - 1))) // pick a random message
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setVibrate(new long[]{500, 500, 500, 500, 500})
                .setContentIntent(pendingIntent);
        // Before O, the notification is posted without a channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is fixed, so a new notification replaces the one already shown instead of
            // stacking.
            notificationManager.notify(23942349, builder.build());
        } else {
            String channelId = "channel_com.pribenia.movie.reviews";
            String channelName = context.getString(R.string.channel_name);
            // Creating a channel with an id that already exists does not make a duplicate. The
            // builder must get the channel id before build() is called.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId(channelId);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.notify(23942349, builder.build());
        }
    }
}
