/*
 * Tests cover process-wide services. They check that app start brings up Firebase and records
 * Answers events. They also check that the download service stores a fetched file in the app's
 * download cache, posts completion and failure notifications, and keeps only the successful action
 * in the tracked actions file. The download test writes the action file first and runs the service
 * through Robolectric. It then polls the cache, the notification manager and the file, because the
 * download work completes after startCommand returns.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.crashlytics.android.answers.Answers;
import com.google.android.exoplayer2.offline.ActionFile;
import com.google.android.exoplayer2.offline.DownloadAction;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.FirebaseApp;
import com.pribenia.box.util.player.DemoDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class ServicesTest extends AppTestBase {

    @Test
    public void processStartRunsItsServices() {
        assertFalse(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty());
        // The first event is present from process start; the SplashActivity event shows up only
        // after register runs.
        assertTrue(Answers.getInstance().events.stream().anyMatch(e -> e.name.equals("M\u1edf App")));
        register();
        assertTrue(Answers.getInstance().events.stream().anyMatch(e -> e.name.equals("SplashActivity")));
    }

    @Test
    public void downloadServiceFetchesIntoTheCacheAndTracksFailures() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The action's data bytes become the title text, so the completion notification reads with
        // this movie name.
        DownloadAction good = new DownloadAction(Uri.parse(server.baseUrl() + "/media/2.mp4"), false, "Harbor Lights".getBytes(StandardCharsets.UTF_8));
        DownloadAction broken = new DownloadAction(Uri.parse(server.baseUrl() + "/media/missing-2.mp4"), false, "broken".getBytes(StandardCharsets.UTF_8));
        File tracked = new File(app.getStorageDir(), "tracked_actions");
        // Both actions are written to tracked_actions before the service starts; after the broken
        // one fails, the file must hold only the good one.
        new ActionFile(tracked).store(good, broken);

        DemoDownloadService service = Robolectric.buildService(DemoDownloadService.class,
                DownloadService.buildAddActionIntent(app, DemoDownloadService.class, good)).create().startCommand(0, 1).get();
        File cached = app.getDownloadCache() instanceof com.google.android.exoplayer2.upstream.cache.Cache
                ? app.getDownloadCache().getFile(good.uri.toString()) : null;
        waitFor(cached::exists);
        // The cached file's length must equal the size the test server lists for 2.mp4.
        assertEquals(server.data.getAsJsonObject("media").get("2.mp4").getAsLong(), cached.length());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The completion notification is looked up by id 2, and the later failure by id 3.
        waitFor(() -> shadowOf(manager).getNotification(2) != null);
        assertEquals("Download completed: Harbor Lights", shadowOf(shadowOf(manager).getNotification(2)).getContentTitle().toString());

        service.onStartCommand(DownloadService.buildAddActionIntent(app, DemoDownloadService.class, broken), 0, 2);
        waitFor(() -> app.getActionTracker().downloads.size() == 1);
        waitFor(() -> {
            try {
                // A failed read, for example while the file is being rewritten, counts as not yet
                // done, so the poll tries again.
                return new ActionFile(tracked).load(DownloadAction.getDefaultDeserializers()).length == 1;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        assertEquals(good.uri, new ActionFile(tracked).load(DownloadAction.getDefaultDeserializers())[0].uri);
        assertTrue(shadowOf(manager).getNotification(3).extras.getCharSequence("android.title").toString().startsWith("Download failed"));
    }
}
