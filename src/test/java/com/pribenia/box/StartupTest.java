/*
 * Tests cover the splash flow and related startup parts. The splash registers with the server and
 * opens main, and a removed-app answer sends the user to the store. Other tests check that popups
 * close without a listener, that a missing Android id falls back to the install id, that a failed
 * register offers a retry, and that the daily reminder alarm posts its notification. Each splash
 * test steers the shared test server first, through fields such as removeApp and failing, and only
 * then builds the activity with Robolectric.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pribenia.box.activity.SplashActivity;
import com.pribenia.box.broadcast.NotificationBroadcastReceiver;
import com.pribenia.box.dialog.AppRemovedDialogPopupFragment;
import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.box.dialog.MovieErrorDialogPopupFragment;
import com.pribenia.movie.reviews.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import app.mvp.presenter.prefs.SecurePrefs;

public class StartupTest extends AppTestBase {

    @Test
    public void splashRegistersAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals("com.pribenia.box.activity.MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Registration stores the token the server issued for this device's UUID and sets the
        // condition flag.
        String token = SecurePrefs.getString("appdev.system.token", "");
        assertFalse(token.isEmpty());
        assertEquals(server.tokens.get(Application.getInstance().getDeviceUuid()), token);
        assertTrue(SecurePrefs.getBoolean("appdev.android.condition"));
    }

    @Test
    public void removedAppAnswerOpensTheStore() {
        // The package name arrives with spaces around it, while the asserted store link has none.
        server.removeApp = " com.example.newapp ";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> find(splash, AppRemovedDialogPopupFragment.class) != null);
        find(splash, AppRemovedDialogPopupFragment.class).getView().findViewById(R.id.btnOk).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.example.newapp", store.getDataString());
        // Opening the store leaves the splash running.
        assertFalse(splash.isFinishing());

        // Shown with a title, the popup keeps the package name newInstance stored.
        AppRemovedDialogPopupFragment titled = AppRemovedDialogPopupFragment.newInstance("Moved", "com.example.other");
        // The confirm callback receives the package name stored by newInstance and passes it to
        // openStore.
        titled.setConfirmCallback(name -> Application.getInstance().openStore(splash, name));
        titled.show(splash.getSupportFragmentManager(), "Moved away");
        waitFor(() -> titled.getView() != null);
        titled.getView().findViewById(R.id.btnOk).performClick();
        assertEquals("market://details?id=com.example.other", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void popupsWithoutAListenerCloseOnOk() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Neither popup has a listener, so OK must simply dismiss each one; isAdded turning false
        // shows it has left the fragment manager.
        MessageDialogPopupFragment message = MessageDialogPopupFragment.newInstance("Try again?", false);
        MovieErrorDialogPopupFragment error = MovieErrorDialogPopupFragment.newInstance("Something went wrong");
        message.show(splash.getSupportFragmentManager(), null);
        error.show(splash.getSupportFragmentManager(), null);
        waitFor(() -> message.getView() != null && error.getView() != null);
        message.getView().findViewById(R.id.btnOK).performClick();
        waitFor(() -> !message.isAdded());
        error.getView().findViewById(R.id.btnOk).performClick();
        waitFor(() -> !error.isAdded());
    }

    @Test
    public void missingAndroidIdFallsBackToTheInstallId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // With ANDROID_ID set to null, getAndroidId must return the same value as another call to
        // loadOrCreateInstallId, so that id stays stable across calls.
        assertEquals(Application.getInstance().loadOrCreateInstallId(), Application.getInstance().getAndroidId());
    }

    @Test
    public void failedRegisterOffersARetry() {
        // Register fails while its path is in failing. Clearing the path before OK lets the retry
        // succeed, and the splash then moves on.
        server.failing.add("/api/register");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> find(splash, MessageDialogPopupFragment.class) != null);
        server.failing.clear();
        find(splash, MessageDialogPopupFragment.class).getView().findViewById(R.id.btnOK).performClick();
        waitFor(splash::isFinishing);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void dailyReminderIsScheduledAndPosted() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Starting the splash schedules an elapsed-realtime wakeup alarm whose intent targets
        // NotificationBroadcastReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationBroadcastReceiver.class.getName(), fired.getComponent().getClassName());

        // The test calls the receiver itself with the saved intent rather than letting time run.
        // The result is a notification with the fixed id on the app's channel, whose content
        // intent opens the splash.
        new NotificationBroadcastReceiver().onReceive(context, fired);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(23942349);
        assertEquals("channel_com.pribenia.movie.reviews", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }
}
