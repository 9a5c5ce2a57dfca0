/*
 * Connects a CrewAdapter.ViewHolder to its row's image, card and name views, and clears those
 * fields in unbind.
 */
package com.pribenia.box.adapter.trailer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class CrewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CrewAdapter.ViewHolder target;

  public CrewAdapter$ViewHolder_ViewBinding(CrewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks this id or holds a view of another type, so a mismatched
    // layout fails as soon as the holder is built.
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tvActorName, "field 'tvActorName'", TextView.class);
  }

  @Override
  public void unbind() {
    CrewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivData = null;
    target.card = null;
    target.tvActorName = null;
  }
}
