package app.ui.detail;

import android.content.Intent;

/**
 * Login toggling, plus passing activity results back into the login flow.
 */
public interface LoginActions {
    void toggleLogin();

    void onActivityResult(int requestCode, int resultCode, Intent result);
}
