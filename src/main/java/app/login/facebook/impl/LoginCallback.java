/*
 * Receives the Facebook login outcome through the CallbackManager and maps it onto the provider's
 * listener. A grant that includes public_profile continues to the profile request, while a missing
 * grant, a cancel and an SDK error each reach the listener directly.
 */
package app.login.facebook.impl;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class LoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookLoginProvider provider;

    public LoginCallback(FacebookLoginProvider facebookLoginProvider) {
        this.provider = facebookLoginProvider;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        if (loginResult.getRecentlyGrantedPermissions().contains("public_profile")) {
            FacebookLoginProvider.passToken(provider, loginResult.getAccessToken());
        } else {
            // Logs out before reporting, so a grant without public_profile leaves no signed-in
            // session behind.
            provider.logOut();
            FacebookLoginProvider.getListener(provider).onError("Error permissions");
        }
    }

    @Override
    public void onCancel() {
        FacebookLoginProvider.getListener(provider).onCancel();

    }

    @Override
    public void onError(FacebookException e) {
        FacebookLoginProvider.getListener(provider).onError(e.toString());
    }
}
