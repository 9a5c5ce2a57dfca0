package app.ui.detail;

import android.content.Intent;

/**
 * Login toggling, passing activity results back into the login flow, and releasing the flow when
 * its view is destroyed.
 */
public interface LoginActions {
    void toggleLogin();

    void onActivityResult(int requestCode, int resultCode, Intent result);

    void onDestroy();
}
