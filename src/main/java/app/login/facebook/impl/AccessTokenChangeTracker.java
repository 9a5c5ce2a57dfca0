package app.login.facebook.impl;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

/**
 * Tracking starts when the SDK builds it and in FacebookLoginProvider.startLogin, and stops with the
 * provider's release; every change is ignored, so no state updates follow.
 */
public class AccessTokenChangeTracker extends AccessTokenTracker {

    public final FacebookLoginProvider mProvider;

    public AccessTokenChangeTracker(FacebookLoginProvider provider) {
        mProvider = provider;
    }

    @Override
    public void onCurrentAccessTokenChanged(AccessToken oldToken, AccessToken newToken) {
        // Token changes are not handled.
    }

}
