/*
 * Startup screen that creates a presenter, schedules a notification, asks the presenter to load
 * configuration on every start, and opens MainActivity when performAction is called.
 */
package com.pribenia.box.activity;

import android.os.Bundle;

import com.pribenia.box.base.BaseActivity;
import com.pribenia.box.broadcast.NotificationBroadcastReceiver;
import com.pribenia.movie.reviews.R;

import app.trailer.view.ConfigLoadable;
import app.trailer.presenter.SplashPresenter;
import app.trailer.listener.ActionListener;

public class SplashActivity extends BaseActivity implements ActionListener {

    public ConfigLoadable presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SplashPresenter(this, this);
        // Schedule the daily notification
        NotificationBroadcastReceiver.scheduleNotification(this, 24 * 60 * 60 * 1000L);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadConfig();
    }

    @Override
    public void performAction() {
        MainActivity.start(this);
        // finish removes the splash screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
