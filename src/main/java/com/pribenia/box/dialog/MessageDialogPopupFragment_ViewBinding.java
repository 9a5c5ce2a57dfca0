/*
 * Binds the message popup's title into the fragment and attaches separate click listeners to the
 * Cancel and OK buttons, each listener built from this binding and the target. The button views
 * are stored only here, not on the fragment, so unbind can later remove their listeners.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.MessageDialogClickHandler;
import app.dialog.listener.MessageDialogClickListener;

public class MessageDialogPopupFragment_ViewBinding implements Unbinder {
  public MessageDialogPopupFragment target;

  public View cancelButtonView;
  public View okButtonView;

  public MessageDialogPopupFragment_ViewBinding(MessageDialogPopupFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    cancelButtonView = view;
    view.setOnClickListener(new MessageDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onClick'");
    okButtonView = view;
    view.setOnClickListener(new MessageDialogClickHandler(this, target));
  }

  @Override
  public void unbind() {
    MessageDialogPopupFragment target = this.target;
    // A repeated unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
