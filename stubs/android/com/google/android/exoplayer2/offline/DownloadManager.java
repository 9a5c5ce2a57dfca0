/*
 * This stub differs from the library in several ways: actions on the same uri run in parallel with
 * no ordering between them, a removal never cancels a running download, so STATE_CANCELED is never
 * reported, and TaskState carries no progress or error.
 */
package com.google.android.exoplayer2.offline;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API).
 * Runs each action as a task: a download fetches the uri into the cache file for it (retried up
 * to minRetryCount times), a removal deletes that file. Queued actions are kept in the action file
 * until done, and every state change goes to the listeners on the main thread.
 */
public final class DownloadManager {
    public interface Listener {
        void onInitialized(DownloadManager downloadManager);

        void onTaskStateChanged(DownloadManager downloadManager, TaskState taskState);

        void onIdle(DownloadManager downloadManager);
    }

    public static final class TaskState {
        public static final int STATE_QUEUED = 0;
        public static final int STATE_STARTED = 1;
        public static final int STATE_COMPLETED = 2;
        public static final int STATE_CANCELED = 3;
        public static final int STATE_FAILED = 4;

        public final int taskId;
        public final DownloadAction action;
        public final int state;

        public TaskState(int taskId, DownloadAction action, int state) {
            this.taskId = taskId;
            this.action = action;
            this.state = state;
        }
    }

    public final DownloaderConstructorHelper helper;
    public final int minRetryCount;
    public final ActionFile actionFile;
    public final ExecutorService executor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    public final List<TaskState> tasks = new ArrayList<>();
    public final List<DownloadAction> pending = new ArrayList<>();
    public int nextTaskId;

    public DownloadManager(DownloaderConstructorHelper helper, int maxSimultaneousDownloads, int minRetryCount, File actionFile) {
        this.helper = helper;
        this.minRetryCount = minRetryCount;
        this.actionFile = new ActionFile(actionFile);
        this.executor = Executors.newFixedThreadPool(maxSimultaneousDownloads);
        handler.post(() -> {
            try {
                for (DownloadAction action : this.actionFile.load(DownloadAction.getDefaultDeserializers())) handleAction(action);
            } catch (IOException ignored) {
            }
            for (Listener listener : listeners) listener.onInitialized(this);
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized TaskState[] getAllTaskStates() {
        return tasks.toArray(new TaskState[0]);
    }

    public synchronized boolean isIdle() {
        for (TaskState task : tasks) if (task.state <= TaskState.STATE_STARTED) return false;
        return true;
    }

    public synchronized int handleAction(DownloadAction action) {
        int taskId = nextTaskId++;
        pending.add(action);
        storeActions();
        report(new TaskState(taskId, action, TaskState.STATE_QUEUED));
        executor.execute(() -> {
            report(new TaskState(taskId, action, TaskState.STATE_STARTED));
            boolean done = run(action);
            synchronized (this) {
                pending.remove(action);
                storeActions();
            }
            report(new TaskState(taskId, action, done ? TaskState.STATE_COMPLETED : TaskState.STATE_FAILED));
        });
        return taskId;
    }

    public boolean run(DownloadAction action) {
        File target = helper.cache.getFile(action.uri.toString());
        // A removal deletes only the one cache file for the uri, where the library removes every
        // cached span of the content.
        if (action.isRemoveAction) return !target.exists() || target.delete();
        for (int attempt = 0; attempt <= minRetryCount; attempt++) {
            if (fetch(action.uri, target)) return true;
        }
        return false;
    }

    public boolean fetch(Uri uri, File target) {
        File partial = new File(target.getPath() + ".part");
        DataSource source = helper.upstreamFactory.createDataSource();
        try (OutputStream out = new FileOutputStream(partial)) {
            source.open(uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            partial.delete();
            return false;
        } finally {
            try {
                source.close();
            } catch (IOException ignored) {
            }
        }
        return partial.renameTo(target);
    }

    public synchronized void storeActions() {
        try {
            actionFile.store(pending.toArray(new DownloadAction[0]));
        } catch (IOException ignored) {
        }
    }

    public void report(TaskState state) {
        synchronized (this) {
            tasks.removeIf(t -> t.taskId == state.taskId);
            tasks.add(state);
        }
        handler.post(() -> {
            for (Listener listener : listeners) listener.onTaskStateChanged(this, state);
            if (isIdle()) for (Listener listener : listeners) listener.onIdle(this);
        });
    }

    public void release() {
        // shutdownNow interrupts running tasks and returns at once, whereas the library's release
        // waits for its tasks to stop and for the action file to be written.
        executor.shutdownNow();
    }
}
