/*
 * Connects an AppearAdapter.ViewHolder to the two image views of its row and clears them again in
 * unbind.
 */
package com.pribenia.box.adapter.trailer.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class AppearAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppearAdapter.ViewHolder target;

  public AppearAdapter$ViewHolder_ViewBinding(AppearAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or that view is not an ImageView, so
    // layout errors surface when the holder is created.
    target.ground = Utils.findRequiredViewAsType(source, R.id.ground, "field 'ground'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppearAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ground = null;
    target.ivData = null;
  }
}
