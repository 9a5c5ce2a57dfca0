/*
 * Binds the error popup's header, content and OK views into the fragment and attaches a
 * MovieErrorClickListener to OK. unbind nulls those three fields and removes that listener, and a
 * second unbind throws IllegalStateException.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.MovieErrorClickListener;

public class MovieErrorDialogPopupFragment_ViewBinding implements Unbinder {
  public MovieErrorDialogPopupFragment target;

  /**
   * Held so the OK listener can still be removed after target.btnOk is nulled.
   */
  public View btnOkView;

  public MovieErrorDialogPopupFragment_ViewBinding(final MovieErrorDialogPopupFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Found as a plain View first, then cast, stored and given its listener.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new MovieErrorClickListener(this, target));
  }

  @Override
  public void unbind() {
    MovieErrorDialogPopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
