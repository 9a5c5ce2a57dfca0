package app.login.facebook;

import android.content.Intent;

import app.login.facebook.impl.FacebookLoginProvider;

/**
 * Abstraction over a social login flow; every outcome reaches the listener set through
 * setListener.
 */
public interface LoginProvider {

    void startLogin();

    /**
     * The hosting activity must forward its results here, or the login never completes.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setListener(FacebookLoginProvider.LoginListener listener);

    void logOut();

    /**
     * Stops what the provider keeps registered app-wide; its host calls this when it is destroyed.
     */
    void release();
}
