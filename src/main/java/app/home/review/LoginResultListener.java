/*
 * Receives the outcome of a login. Success stores the session in Application and confirms and
 * closes the dialog. An error shows a short toast, and a cancel does nothing.
 */
package app.home.review;

import android.widget.Toast;

import com.pribenia.box.Application;
import com.pribenia.movie.reviews.R;

import app.actor.view.DialogView;
import app.base.ui.BaseDialogFragment;
import app.login.facebook.impl.FacebookLoginProvider;
import app.model.parcelable.UserSession;

public class LoginResultListener implements FacebookLoginProvider.LoginListener {
    public final LoginPresenter presenter;
    public final DialogView dialog;
    public final BaseDialogFragment fragment;

    public LoginResultListener(LoginPresenter presenter, DialogView dialog, BaseDialogFragment fragment) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserSession userSession) {
        // The stored session is what LoginPresenter.toggleLogin checks to choose between login and
        // logout.
        Application.getInstance().setUserSession(userSession);
        dialog.onConfirm();
        dialog.dismiss();
    }

    @Override
    public void onError(String error) {
        // A fragment with no context has no way to build the toast, so the error is dropped.
        if (fragment.getContext() == null) return;
        Toast.makeText(fragment.getContext(), fragment.getContext()
                .getString(R.string.login_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {

    }
}
