/*
 * Runs login and logout for a dialog through a Facebook login provider. The constructor wires a
 * LoginResultListener to the provider, and toggleLogin starts a login or ends the current session.
 * Activity results are forwarded to the provider, which completes the flow and reports to the
 * listener.
 */
package app.home.review;

import android.content.Intent;

import com.pribenia.box.Application;

import app.actor.view.DialogView;
import app.base.ui.BaseDialogFragment;
import app.login.facebook.LoginProvider;
import app.login.facebook.impl.FacebookLoginProvider;
import app.model.parcelable.UserSession;
import app.ui.detail.LoginActions;

public class LoginPresenter extends BasePresenter implements LoginActions {
    public LoginProvider loginService;
    public DialogView dialog;

    public LoginPresenter(BaseDialogFragment view, DialogView dialog) {
        super(view);
        this.dialog = dialog;
        // The provider needs the view's context, so the view must be attached when the presenter
        // is built.
        this.loginService = new FacebookLoginProvider(view.getContext());
        LoginResultListener listener = new LoginResultListener(this, dialog, view);
        loginService.setListener(listener);
    }

    @Override
    public void toggleLogin() {
        UserSession user = Application.getInstance().getUserSession();
        // With no session stored in Application, login starts. Otherwise the provider logs out,
        // the session is cleared, and the dialog is confirmed and closed.
        if (user == null) {
            loginService.startLogin();
        } else {
            loginService.logOut();
            Application.getInstance().setUserSession(null);
            dialog.onConfirm();
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // The provider is built in the constructor, so this guard only matters if the field has
        // been reassigned.
        if (loginService == null) return;
        loginService.onActivityResult(requestCode, resultCode, result);
    }

    @Override
    public void onDestroy() {
        // The provider's token tracker holds the view's context until it is stopped.
        loginService.release();
    }
}
