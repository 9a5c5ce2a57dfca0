/*
 * Binds six views of the news detail dialog into the fragment and wires only btnBack to a click
 * listener. That listener is a NewsDetailClickListener that receives both the binding and the
 * fragment. unbind nulls the six fields, removes that listener, and throws IllegalStateException
 * if called again.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.NewsDetailClickListener;

public class NewsDetailDialogFragment_ViewBinding implements Unbinder {
  public NewsDetailDialogFragment target;

  /**
   * Kept so the listener can be removed after target.btnBack is nulled.
   */
  public View btnBackView;

  public NewsDetailDialogFragment_ViewBinding(final NewsDetailDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new NewsDetailClickListener(this, target));
    // btnFavorite is bound as an ImageView but gets no listener here.
    target.btnFavorite = Utils.findRequiredViewAsType(source, R.id.btnFavorite, "field 'btnFavorite'", ImageView.class);
    target.tvHeaderContent = Utils.findRequiredViewAsType(source, R.id.tvHeaderContent, "field 'tvHeaderContent'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tvNonData = Utils.findRequiredViewAsType(source, R.id.tvNonData, "field 'tvNonData'", TextView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnFavorite = null;
    target.tvHeaderContent = null;
    target.header = null;
    target.tvNonData = null;
    target.rcData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
