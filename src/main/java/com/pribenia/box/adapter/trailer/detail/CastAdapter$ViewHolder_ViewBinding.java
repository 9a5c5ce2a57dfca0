/*
 * Connects a CastAdapter.ViewHolder to the image, card and two text views of its row, and clears
 * all four again in unbind.
 */
package com.pribenia.box.adapter.trailer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class CastAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CastAdapter.ViewHolder target;

  public CastAdapter$ViewHolder_ViewBinding(CastAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks this id or the view has another type, so a mismatched
    // item layout fails as soon as the holder is created.
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tvActorName, "field 'tvActorName'", TextView.class);
    target.tvCastName = Utils.findRequiredViewAsType(source, R.id.tvCastName, "field 'tvCastName'", TextView.class);
  }

  @Override
  public void unbind() {
    CastAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivData = null;
    target.card = null;
    target.tvActorName = null;
    target.tvCastName = null;
  }
}
