/*
 * Connects the popup's three view fields to the inflated layout and routes OK taps to a listener
 * object. unbind nulls the fields and detaches that listener. A second call to unbind throws
 * because target is already null.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.AppRemovedClickListener;

public class AppRemovedDialogPopupFragment_ViewBinding implements Unbinder {
  public AppRemovedDialogPopupFragment target;

  /**
   * Kept so that unbind can detach the listener after target.btnOk has been nulled.
   */
  public View okButtonView;

  public AppRemovedDialogPopupFragment_ViewBinding(final AppRemovedDialogPopupFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // btnOk is found as a plain view first, so the same view can be cast for the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", TextView.class);
    okButtonView = view;
    view.setOnClickListener(new AppRemovedClickListener(this, target));
  }

  @Override
  public void unbind() {
    AppRemovedDialogPopupFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;
    target.btnOk = null;

    // The listener is removed through the saved view, because the target's field was cleared
    // above.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
