/*
 * Robolectric tests drive the login dialog, opened from the main screen, through the Facebook
 * provider. They check the profile header after a login, the failure toast when public_profile is
 * missing, logout back to the device identity, and a splash start with a cached token. The
 * openLogin, provider and token helpers are shared by the tests: openLogin reaches the dialog
 * through the favorites tab, provider takes the Facebook provider out of the dialog's presenter,
 * and token builds an access token with chosen permissions. Results go straight into the
 * provider's callbacks, so the assertions rest on what the app does with those answers.
 */
package com.pribenia.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;
import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.activity.SplashActivity;
import com.pribenia.box.dialog.LoginDialogFragment;
import com.pribenia.movie.reviews.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Date;

import app.home.review.LoginPresenter;
import app.login.facebook.impl.FacebookLoginProvider;
import app.login.facebook.impl.LoginCallback;
import app.login.facebook.impl.ProfileCallback;
import app.model.parcelable.UserSession;

public class LoginTest extends AppTestBase {

    public LoginDialogFragment openLogin(MainActivity main) {
        // The login button is reached only after switching to the favorites tab, so that click
        // comes first.
        main.findViewById(R.id.btnFavorites).performClick();
        waitFor(() -> true);
        main.findViewById(R.id.btnLogin).performClick();
        // The dialog is looked up twice because it must be attached and must also have built its
        // view, since the tests then read fields such as btnLogin from it.
        waitFor(() -> find(main, LoginDialogFragment.class) != null && find(main, LoginDialogFragment.class).getView() != null);
        return find(main, LoginDialogFragment.class);
    }

    public static FacebookLoginProvider provider(LoginDialogFragment dialog) {
        // Both casts hold only while the dialog's presenter is a LoginPresenter whose loginService
        // is the Facebook provider; otherwise a ClassCastException ends the test.
        return (FacebookLoginProvider) ((LoginPresenter) dialog.presenter).loginService;
    }

    public static AccessToken token(String... permissions) {
        // The given permissions become the granted list, and the declined and expired lists are
        // null. Expiry is one hour ahead (3600000 ms), so the token is unexpired, and its user id
        // 42 matches the username the tests use.
        return new AccessToken("token", "000000000000000", "42", java.util.Arrays.asList(permissions), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600000), new Date(), new Date());
    }

    @Test
    public void facebookLoginFillsTheProfile() {
        MainActivity main = startMain();
        LoginDialogFragment dialog = openLogin(main);
        assertEquals(main.getString(R.string.login_with_facebook), dialog.btnLogin.getText().toString());
        dialog.btnLogin.performClick();
        // The click only starts the SDK's Facebook activity for a result; the test checks that
        // launch and never returns a result from it.
        assertEquals("com.facebook.FacebookActivity", shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The Graph /me answer, as the SDK hands it on.
        UserSession user = new UserSession();
        user.setFullName("Ana Reyes");
        user.setUsername("42");
        user.setEmail("https://graph.facebook.com/42/picture?type=large");
        FacebookLoginProvider facebook = provider(dialog);
        // The profile goes straight to the provider with a ProfileCallback built on it, with no
        // network call; the dialog then closes by itself, which the next wait observes.
        facebook.deliverProfile(user, new ProfileCallback(facebook));
        waitFor(() -> find(main, LoginDialogFragment.class) == null);
        // The closed dialog's provider no longer tracks the token.
        assertFalse(facebook.tokenTracker.isTracking());
        assertEquals("Ana Reyes", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        // The id label is the prefix "ID: " followed by the username, here 42.
        assertEquals("ID: 42", ((TextView) main.findViewById(R.id.tvUserID)).getText().toString());
        // Once a session exists, the main screen's login button reads as logout.
        assertEquals(main.getString(R.string.btn_logout), ((TextView) main.findViewById(R.id.btnLogin)).getText().toString());
    }

    @Test
    public void loginWithoutThePublicProfileFails() {
        MainActivity main = startMain();
        LoginDialogFragment dialog = openLogin(main);
        // Both the token and the result grant only "email", without public_profile. The callback
        // therefore fails the login: it shows the failure toast, stores no session and clears the
        // current token.
        new LoginCallback(provider(dialog)).onSuccess(new LoginResult(token("email"), Collections.singleton("email"), Collections.emptySet()));
        assertEquals(main.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
        assertNull(Application.getInstance().getUserSession());
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void logoutReturnsToTheDeviceIdentity() {
        UserSession user = new UserSession();
        user.setFullName("Ana Reyes");
        user.setUsername("42");
        // The session is stored before startMain, so the dialog opens in its logged-in state,
        // shown by the logout label.
        Application.getInstance().setUserSession(user);
        MainActivity main = startMain();
        LoginDialogFragment dialog = openLogin(main);
        assertEquals(main.getString(R.string.btn_logout), dialog.btnLogin.getText().toString());
        dialog.btnLogin.performClick();
        waitFor(() -> true);
        assertNull(Application.getInstance().getUserSession());
        // After logout the name label falls back to "User " plus the device UUID.
        assertEquals("User " + Application.getInstance().getDeviceUuid(), ((TextView) main.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void startWithACachedTokenGoesOnWhenGraphIsUnreachable() {
        // The test asserts only that the splash finishes and starts some activity, whatever the
        // profile request with this cached token returns.
        AccessToken.setCurrentAccessToken(token("public_profile"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}
