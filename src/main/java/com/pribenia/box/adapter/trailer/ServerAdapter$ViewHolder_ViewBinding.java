/*
 * Sets the ServerAdapter holder's single text field from the inflated row and nulls it on unbind.
 * The field tvItem is looked up by the id tvContent, not by its own name.
 */
package com.pribenia.box.adapter.trailer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class ServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServerAdapter.ViewHolder target;

  public ServerAdapter$ViewHolder_ViewBinding(ServerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
