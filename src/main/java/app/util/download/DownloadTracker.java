/*
 * Keeps an in-memory map from each media URI to its ExoPlayer DownloadAction, persisted in an
 * action file. The constructor loads that file synchronously. Afterwards, acting as a
 * DownloadManager listener, it drops entries whose remove action completed or whose download
 * failed. Each drop triggers saveActions, which notifies registered listeners and then writes a
 * snapshot of the map on a dedicated background thread. getStreamKeys exposes the stored stream
 * keys for a URI.
 */
package app.util.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.exoplayer2.offline.ActionFile;
import com.google.android.exoplayer2.offline.DownloadAction;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks media that has been downloaded.
 */
public class DownloadTracker implements DownloadManager.Listener {

    /**
     * Listens for changes in the tracked downloads.
     */
    public interface Listener {

        /**
         * Called when the tracked downloads changed.
         */
        void onTrackedActionsChanged();
    }

    private static final String TAG = "DownloadTracker";

    public final Context context;
    public final DataSource.Factory dataSourceFactory;
    /**
     * A copy-on-write set lets saveActions iterate while listeners are added or removed, without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArraySet<Listener> listeners;
    /**
     * Keyed by URI, so at most one action is tracked per media item; a later put for the same URI
     * replaces the earlier one.
     */
    public final HashMap<Uri, DownloadAction> downloads;
    public final ActionFile actionFile;
    /**
     * Posts to the single background thread created in the constructor, so file writes run off the
     * caller's thread and in the order they were posted.
     */
    public final Handler handler;
    public final TrackNameProvider trackNameProvider;

    public DownloadTracker(
            Context context,
            DataSource.Factory dataSourceFactory,
            File actionFile,
            DownloadAction.Deserializer... deserializers) {
        // Holding the application context avoids keeping a shorter-lived caller context, such as
        // an Activity, alive.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.actionFile = new ActionFile(actionFile);
        trackNameProvider = new DefaultTrackNameProvider(context.getResources());
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        // start must come before getLooper, because an unstarted HandlerThread yields no looper.
        HandlerThread actionFileWriteThread = new HandlerThread("DownloadTracker");
        actionFileWriteThread.start();
        handler = new Handler(actionFileWriteThread.getLooper());
        // An empty varargs array falls back to ExoPlayer's default deserializers, so new
        // DownloadTracker(ctx, factory, file) still reads stored actions.
        if (deserializers.length <= 0) {
            deserializers = DownloadAction.getDefaultDeserializers();
        }
        // Loading runs on the constructing thread, so the map is filled before the constructor
        // returns.
        loadActions(deserializers);
    }

    /**
     * Unknown URIs yield an immutable empty list rather than null.
     */
    public List<StreamKey> getStreamKeys(Uri uri) {
        if (!downloads.containsKey(uri)) {
            return Collections.emptyList();
        }
        DownloadAction action = downloads.get(uri);
        return action.getKeys();
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
    }

    @Override
    public void onTaskStateChanged(DownloadManager downloadManager, DownloadManager.TaskState taskState) {
        DownloadAction action = taskState.action;
        Uri uri = action.uri;
        // Only two outcomes end tracking: a completed remove action, or a failed non-remove
        // action. A finished download stays tracked, and other states change nothing.
        if ((action.isRemoveAction && taskState.state == DownloadManager.TaskState.STATE_COMPLETED)
                || (!action.isRemoveAction && taskState.state == DownloadManager.TaskState.STATE_FAILED)) {
            // A download has been removed, or has failed. Stop tracking it.
            if (downloads.remove(uri) != null) {
                // Only a real removal rewrites the file; an untracked URI makes remove return
                // null, which skips the save.
                saveActions();
            }
        }
    }

    @Override
    public void onIdle(DownloadManager downloadManager) {
    }

    /**
     * Each loaded action overwrites any earlier one with the same URI, so the last one in the file
     * wins.
     */
    public final void loadActions(DownloadAction.Deserializer[] deserializers) {
        try {
            DownloadAction[] loadedActions = actionFile.load(deserializers);
            for (DownloadAction action : loadedActions) {
                downloads.put(action.uri, action);
            }
        } catch (IOException e) {
            // A missing or unreadable file is only logged, leaving the map as it was, which is
            // empty when called from the constructor.
            Log.d(TAG, "Failed to load tracked actions", e);
        }
    }

    /**
     * Listeners are told of the change before the write is queued, so they see the in-memory
     * state, not the file.
     */
    public final void saveActions() {
        for (Listener listener : listeners) {
            listener.onTrackedActionsChanged();
        }
        // Copying the values into an array on the calling thread gives the writer a snapshot that
        // later map changes cannot alter.
        DownloadAction[] actions = downloads.values().toArray(new DownloadAction[0]);
        final ActionFile actionFile = this.actionFile;
        // The write is queued on the background handler; a failed store is only logged, so the
        // file can lag behind the map.
        handler.post(() -> {
            try {
                actionFile.store(actions);
            } catch (IOException e) {
                Log.d(TAG, "Failed to store tracked actions", e);
            }
        });
    }

}
