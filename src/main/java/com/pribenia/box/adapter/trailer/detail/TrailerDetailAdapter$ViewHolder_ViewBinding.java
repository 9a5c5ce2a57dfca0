/*
 * Connects a TrailerDetailAdapter.ViewHolder to the two image views, the card and the name text of
 * its row, and clears them in unbind.
 */
package com.pribenia.box.adapter.trailer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class TrailerDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TrailerDetailAdapter.ViewHolder target;

  public TrailerDetailAdapter$ViewHolder_ViewBinding(TrailerDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, so a row layout that no
    // longer matches the holder fails on creation.
    target.ground = Utils.findRequiredViewAsType(source, R.id.ground, "field 'ground'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tvActorName, "field 'tvActorName'", TextView.class);
  }

  @Override
  public void unbind() {
    TrailerDetailAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ground = null;
    target.ivData = null;
    target.card = null;
    target.tvActorName = null;
  }
}
