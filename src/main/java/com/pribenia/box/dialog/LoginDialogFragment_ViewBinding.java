/*
 * Binds the login dialog's views from an inflated layout into the fragment's public fields and
 * attaches click listeners to the back and login buttons. It keeps those two button views so that
 * unbind can detach their listeners later. unbind clears every field it set and may run only once.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.LoginClickHandler;
import app.dialog.listener.LoginClickListener;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  public LoginDialogFragment target;

  public View btnBackView;
  public View btnLoginView;

  public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using this text to name the
    // missing field and method.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new LoginClickHandler(this, target));
  }

  @Override
  public void unbind() {
    LoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind hits the check above and
    // throws instead of touching views that are already cleared.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.line0 = null;
    target.btnLogin = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
