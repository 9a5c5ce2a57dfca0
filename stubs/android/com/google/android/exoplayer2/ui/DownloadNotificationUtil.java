package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.offline.DownloadManager;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Builds the download notifications. */
public final class DownloadNotificationUtil {

    /**
     * Unlike ExoPlayer, which adds a progress bar built from the tasks' download percentages, this
     * stub sets only a title: the message, or a count of tasks when the message is null.
     */
    public static Notification buildProgressNotification(Context context, int smallIcon, String channelId,
                                                         PendingIntent contentIntent, String message, DownloadManager.TaskState[] taskStates) {
        int running = 0;
        for (DownloadManager.TaskState state : taskStates) {
            if (state.state <= DownloadManager.TaskState.STATE_STARTED) running++;
        }
        return build(context, smallIcon, channelId, contentIntent, message == null ? running + " downloading" : message, true);
    }

    public static Notification buildDownloadCompletedNotification(Context context, int smallIcon, String channelId,
                                                                  PendingIntent contentIntent, String message) {
        return build(context, smallIcon, channelId, contentIntent, "Download completed" + (message == null ? "" : ": " + message), false);
    }

    public static Notification buildDownloadFailedNotification(Context context, int smallIcon, String channelId,
                                                               PendingIntent contentIntent, String message) {
        return build(context, smallIcon, channelId, contentIntent, "Download failed" + (message == null ? "" : ": " + message), false);
    }

    public static Notification build(Context context, int smallIcon, String channelId, PendingIntent contentIntent, String text, boolean ongoing) {
        return new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon).setContentIntent(contentIntent)
                .setContentTitle(text).setOngoing(ongoing).build();
    }
}
