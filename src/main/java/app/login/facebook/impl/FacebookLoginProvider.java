/*
 * Runs a Facebook login with the public_profile permission and turns the result into a UserSession
 * for a LoginListener. The constructor initialises the SDK, then registers LoginCallback on the
 * LoginManager with its CallbackManager. startLogin opens the login screen, and the host forwards
 * onActivityResult. LoginCallback then hands the token to requestProfile, and ProfileCallback
 * passes the UserSession built from the Graph response to the listener. setListener has to run
 * before any result arrives, because the callbacks call the listener directly; release stops the
 * token tracker when the host goes away.
 */
package app.login.facebook.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.pribenia.box.base.BaseActivity;

import app.login.facebook.LoginProvider;
import app.model.parcelable.UserSession;
import app.net.callback.SuccessCallback;
import app.analytics.FacebookUtils;

import java.util.Collections;

public class FacebookLoginProvider implements LoginProvider {

    public LoginListener listener;
    public LoginManager loginManager;
    public CallbackManager callbackManager;
    public AccessTokenTracker tokenTracker;
    public Context context;

    public FacebookLoginProvider(Context context) {
        this.context = context;

        // The SDK is initialised before initLogin because LoginManager and CallbackManager are
        // used right after it.
        initSdk();
        initLogin();
    }


    public final void initSdk() {
        FacebookSdk.sdkInitialize(context);
    }

    public final void initLogin() {
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        tokenTracker = new AccessTokenChangeTracker(this);
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(this));
    }


    public static void passToken(FacebookLoginProvider provider, AccessToken token) {
        provider.requestProfile(token);
    }

    @Override
    public void logOut() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public void release() {
        tokenTracker.stopTracking();
    }

    @Override
    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void startLogin() {
        tokenTracker.startTracking();
        // context must be a BaseActivity here because the login screen is started from it; any
        // other Context fails the cast.
        loginManager.logInWithReadPermissions((BaseActivity) context, Collections.singletonList("public_profile"));
    }

    public final void requestProfile(AccessToken token) {
        GraphRequest request = GraphRequest.newMeRequest(
                token,
                (object, response) -> {
                    if (response.getError() != null) {
                        listener.onError(response.getError().toString());
                    } else {
                        UserSession user = new UserSession();
                        // optString gives an empty string for a missing field, so a user with only
                        // the first name "A" gets the full name "A ".
                        user.setFullName(object.optString("first_name") + " " + object.optString("last_name"));
                        user.setUsername(object.optString("id"));
                        // The email field holds the picture URL derived from the Facebook id.
                        user.setEmail(FacebookUtils.getPictureUrl(user.getUsername()));
                        deliverProfile(user, new ProfileCallback(this));
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,id,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void deliverProfile(UserSession user, SuccessCallback<UserSession> callback) {
        if (user == null) {
            // Only a null user takes this path; the call in requestProfile passes a freshly built
            // UserSession.
            callback.onError("Not logged");
            return;
        }
        callback.onSuccess(user);
    }

    public static LoginListener getListener(FacebookLoginProvider provider) {
        return provider.listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward its results here; otherwise callbackManager never reaches
        // LoginCallback and the login never completes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface LoginListener {
        void onSuccess(UserSession userSession);

        void onError(String status);

        void onCancel();
    }
}
