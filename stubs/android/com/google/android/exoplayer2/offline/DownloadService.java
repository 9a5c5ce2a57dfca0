package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.Scheduler;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API).
 * Started with ACTION_ADD and the action's bytes in KEY_DOWNLOAD_ACTION, it hands the action to
 * the download manager, runs in the foreground with the subclass' notification while tasks run,
 * and passes each task state to the subclass.
 */
public abstract class DownloadService extends Service {
    public static final String ACTION_ADD = "com.google.android.exoplayer.downloadService.action.ADD";
    public static final String ACTION_RESTART = "com.google.android.exoplayer.downloadService.action.RESTART";
    public static final String KEY_DOWNLOAD_ACTION = "download_action";

    public final int foregroundNotificationId;
    public final String channelId;
    public final int channelName;
    public DownloadManager downloadManager;
    public DownloadManager.Listener listener;

    /**
     * The update interval is ignored: unlike ExoPlayer, which re-posts the foreground notification
     * on that period while tasks run, this stub refreshes it only when a task state changes.
     */
    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId, int channelName) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public static Intent buildAddActionIntent(Context context, Class<? extends DownloadService> clazz, DownloadAction action) throws IOException {
        return new Intent(context, clazz).setAction(ACTION_ADD).putExtra(KEY_DOWNLOAD_ACTION, action.toByteArray());
    }

    protected abstract DownloadManager getDownloadManager();

    protected abstract Notification getForegroundNotification(DownloadManager.TaskState[] taskStates);

    protected void onTaskStateChanged(DownloadManager.TaskState taskState) {
    }

    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(channelId, getString(channelName), NotificationManager.IMPORTANCE_LOW));
        }
        downloadManager = getDownloadManager();
        listener = new DownloadManager.Listener() {
            @Override
            public void onInitialized(DownloadManager manager) {
            }

            @Override
            public void onTaskStateChanged(DownloadManager manager, DownloadManager.TaskState taskState) {
                DownloadService.this.onTaskStateChanged(taskState);
                startForeground(foregroundNotificationId, getForegroundNotification(manager.getAllTaskStates()));
            }

            @Override
            public void onIdle(DownloadManager manager) {
                stopForeground(true);
                stopSelf();
            }
        };
        downloadManager.addListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_ADD.equals(intent.getAction())) {
            try {
                downloadManager.handleAction(DownloadAction.fromByteArray(intent.getByteArrayExtra(KEY_DOWNLOAD_ACTION)));
            } catch (IOException e) {
                android.util.Log.e("DownloadService", "bad download action", e);
            }
        }
        Scheduler scheduler = getScheduler();
        if (scheduler != null) scheduler.schedule(getPackageName(), ACTION_RESTART);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        downloadManager.removeListener(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
