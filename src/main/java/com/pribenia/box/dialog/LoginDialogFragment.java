/*
 * Shows a small login dialog whose one action button reads as login or logout, depending on
 * whether the app currently holds a user session. The fragment creates a LoginPresenter in
 * onCreate and releases it in onDestroy. The login button and every activity result are handed to
 * that presenter, while the back button only dismisses. A listener set through setListener
 * receives index 0 from onConfirm, and show does nothing while the dialog is already active.
 */
package com.pribenia.box.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenia.box.Application;
import com.pribenia.movie.reviews.R;

import app.base.ui.BaseDialogFragment;
import app.base.callback.OnIndexChangedListener;
import app.ui.detail.LoginActions;
import app.home.review.LoginPresenter;
import app.actor.view.DialogView;

public class LoginDialogFragment extends BaseDialogFragment implements DialogView {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.line0)
    public View line0;
    @BindView(R.id.btnLogin)
    public TextView btnLogin;

    public OnIndexChangedListener listener;
    public LoginActions presenter;

    public static LoginDialogFragment newInstance() {
        Bundle args = new Bundle();
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public LoginDialogFragment setListener(OnIndexChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    public void onConfirm() {
        // Assumes setListener was called with a non-null listener before a confirm arrives, since
        // the field is used without a check.
        listener.onIndexChanged(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered, so the presenter must pick out its own request
        // codes.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here, before the view exists, so clicks, activity results and
        // onDestroy all find it non-null; it receives this fragment for both constructor
        // arguments.
        presenter = new LoginPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.btnBack, R.id.btnLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                dismiss();
                break;
            case R.id.btnLogin:
                presenter.toggleLogin();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the title bar, lets a tap outside close the dialog, and makes the window
        // background transparent so only the layout itself is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The label follows the session: a null session means not logged in, so the login
        // text is shown; otherwise the logout text.
        btnLogin.setText(Application.getInstance().getUserSession() == null ?
                R.string.login_with_facebook : R.string.btn_logout);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns early while isActive() reports true, so repeated calls do not add a second
        // copy.
        if (isActive()) return;
        super.show(manager, tag);
    }
}
