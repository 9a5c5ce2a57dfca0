/*
 * Binds the video settings popup's eight views into the fragment and attaches listeners to its two
 * buttons. OK gets a PopupVideoQualityClickListener and Cancel gets a
 * PopupVideoQualityClickHandler, and both descriptions name onViewClicked as the bound method.
 * unbind nulls the eight fields, removes both listeners through the stored views, and throws
 * IllegalStateException on a second call.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.PopupVideoQualityClickHandler;
import app.dialog.listener.PopupVideoQualityClickListener;

public class PopupVideoQualityDialogFragment_ViewBinding implements Unbinder {
  public PopupVideoQualityDialogFragment target;

  /**
   * Kept with btnCancelView so unbind can detach the listeners after the fragment fields are
   * nulled.
   */
  public View btnOKView;

  public View btnCancelView;

  public PopupVideoQualityDialogFragment_ViewBinding(final PopupVideoQualityDialogFragment target,
      View source) {
    this.target = target;

    // Reused for both buttons: each is found as a plain View, cast into its target field, stored
    // and given its own listener.
    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // etTimeSeek and cbAuto must be an EditText and a CheckBox in the layout, or the cast throws.
    target.etTimeSeek = Utils.findRequiredViewAsType(source, R.id.etTimeSeek, "field 'etTimeSeek'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.cbAuto = Utils.findRequiredViewAsType(source, R.id.cbAuto, "field 'cbAuto'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", TextView.class);
    btnOKView = view;
    view.setOnClickListener(new PopupVideoQualityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new PopupVideoQualityClickHandler(this, target));
  }

  @Override
  public void unbind() {
    PopupVideoQualityDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tvContent = null;
    target.tv1 = null;
    target.etTimeSeek = null;
    target.tv2 = null;
    target.cbAuto = null;
    target.btnOK = null;
    target.btnCancel = null;

    btnOKView.setOnClickListener(null);
    btnOKView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
