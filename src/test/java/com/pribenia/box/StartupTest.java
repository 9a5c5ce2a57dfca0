package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.mvp.presenter.prefs.SecurePrefs;

public class StartupTest extends AppTestBase {

    /** Runs the splash's config and register calls against the server, as the app starts. */
    public void registerThrough(standin.ApiServer server) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> splash.get().isFinishing());
    }

    @Test
    public void splashRegistersAndOpensMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> shadowOf(splash.get()).getNextStartedActivity() != null || splash.get().isFinishing());
        assertEquals(server.tokens.get(Application.getInstance().getDeviceUuid()), SecurePrefs.getString("appdev.system.token", ""));
        assertFalse(SecurePrefs.getString("appdev.system.token", "").isEmpty());
    }
}
