/*
 * Sets the TrailerAdapter holder's image and title fields from the inflated row and nulls them on
 * unbind. This one layout serves both trailer rows and ad rows, so both ids must be present in it.
 */
package com.pribenia.box.adapter.trailer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class TrailerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TrailerAdapter.ViewHolder target;

  public TrailerAdapter$ViewHolder_ViewBinding(TrailerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another class, makes ButterKnife throw with the quoted field name.
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tvMovieName, "field 'tvMovieName'", TextView.class);
  }

  @Override
  public void unbind() {
    TrailerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivData = null;
    target.tvMovieName = null;
  }
}
