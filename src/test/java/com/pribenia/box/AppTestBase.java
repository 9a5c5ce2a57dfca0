package com.pribenia.box;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import com.facebook.internal.FacebookInitProvider;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * Starts the stand-in server and points the app at it; waitFor runs the main looper until the
 * app's network answers have arrived.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    public ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0);
        System.setProperty("server.url", server.baseUrl());
        // Android starts the providers the manifest declares; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pribenia.movie.reviews.FacebookInitProvider");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.url");
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
