package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Posts or cancels a notification. */
public final class NotificationUtil {
    public static void setNotification(android.content.Context context, int id, android.app.Notification notification) {
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (notification != null) manager.notify(id, notification);
        else manager.cancel(id);
    }
}
