/*
 * Forwards the profile outcome from FacebookLoginProvider.deliverProfile to the provider's current
 * LoginListener, which is read at call time, so a listener set after construction still receives
 * it.
 */
package app.login.facebook.impl;

import app.model.parcelable.UserSession;
import app.net.callback.SuccessCallback;

public class ProfileCallback implements SuccessCallback<UserSession> {
    public final FacebookLoginProvider provider;

    public ProfileCallback(FacebookLoginProvider facebookLoginProvider) {
        this.provider = facebookLoginProvider;
    }

    @Override
    public void onSuccess(UserSession user) {
        FacebookLoginProvider.getListener(provider).onSuccess(user);
    }

    @Override
    public void onError(String name) {
        FacebookLoginProvider.getListener(provider).onError(name);
    }
}
