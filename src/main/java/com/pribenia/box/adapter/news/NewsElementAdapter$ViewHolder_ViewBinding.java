/*
 * Sets the four view fields of a NewsElementAdapter item holder from the inflated item, and nulls
 * them on unbind. Because the lookups are required, any layout given to that adapter must contain
 * all four ids with matching view types.
 */
package com.pribenia.box.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class NewsElementAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsElementAdapter.ViewHolder target;

  public NewsElementAdapter$ViewHolder_ViewBinding(NewsElementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another class, makes ButterKnife throw with the quoted field name.
    target.ground = Utils.findRequiredViewAsType(source, R.id.ground, "field 'ground'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tvActorName, "field 'tvActorName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsElementAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ground = null;
    target.ivData = null;
    target.card = null;
    target.tvActorName = null;
  }
}
