/*
 * Runs ExoPlayer media downloads as a foreground service. It uses the DownloadManager held by the
 * Application singleton and shows a progress notification while tasks run. When a task ends it
 * posts a completed or failed notification. On API 21 and later it supplies a PlatformScheduler;
 * on older versions it returns none. All of these notifications use the "download_channel"
 * channel.
 */
package com.pribenia.box.util.player;

import android.app.Notification;
import android.os.Build;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationUtil;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.pribenia.box.Application;
import com.pribenia.movie.reviews.R;

/**
 * A service for downloading media.
 */
@SuppressWarnings("unused")
public class DemoDownloadService extends DownloadService {

    /**
     * Passes the foreground notification id 1, a progress refresh interval of 10 * 100 = 1000 ms,
     * the channel id and the string resource for the channel name.
     */
    public DemoDownloadService() {
        super(
                1,
                10 * 100,
                "download_channel",
                R.string.exo_download_notification_channel_name
        );
    }

    @Override
    public DownloadManager getDownloadManager() {
        return Application.getInstance().getDownloadManager();
    }

    @Override
    public Notification getForegroundNotification(DownloadManager.TaskState[] taskStates) {
        return DownloadNotificationUtil.buildProgressNotification(
                this, R.drawable.exo_controls_play, "download_channel", null, null, taskStates);
    }

    /**
     * Remove actions get no notification. For a completed or failed task, the notification text is
     * the action's data bytes decoded as UTF-8; any other state leaves notification null.
     */
    @Override
    public void onTaskStateChanged(DownloadManager.TaskState taskState) {
        if (taskState.action.isRemoveAction) {
            return;
        }
        Notification notification = null;
        if (taskState.state == DownloadManager.TaskState.STATE_COMPLETED) {
            notification = DownloadNotificationUtil.buildDownloadCompletedNotification(
                    this,
                    R.drawable.exo_controls_play,
                    "download_channel",
                    null,
                    Util.fromUtf8Bytes(taskState.action.data));
        } else if (taskState.state == DownloadManager.TaskState.STATE_FAILED) {
            notification = DownloadNotificationUtil.buildDownloadFailedNotification(
                    this,
                    R.drawable.exo_controls_play,
                    "download_channel",
                    null,
                    Util.fromUtf8Bytes(taskState.action.data));
        }
        // Adding 2 keeps task ids of 0 and up clear of foreground id 1. Passing null, as happens
        // for states other than completed or failed, cancels any notification under that id.
        NotificationUtil.setNotification(this, taskState.taskId + 2, notification);
    }

    @Override
    public PlatformScheduler getScheduler() {
        // Uses 1 as the job id; below Lollipop there is no PlatformScheduler, so null is returned.
        if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PlatformScheduler(this, 1);
        } else {
            return null;
        }
    }
}
