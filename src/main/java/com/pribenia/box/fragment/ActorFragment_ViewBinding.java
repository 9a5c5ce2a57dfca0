/*
 * Butter Knife binding for ActorFragment. The constructor finds each required view in source by id
 * and stores it in the fragment's public field, and unbind clears those fields and drops the
 * target.
 */
package com.pribenia.box.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class ActorFragment_ViewBinding implements Unbinder {
  public ActorFragment target;

  @UiThread
  public ActorFragment_ViewBinding(ActorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the inflated layout or the view found is
    // not of the given class.
    target.tvNonData = Utils.findRequiredViewAsType(source, R.id.tvNonData, "field 'tvNonData'", TextView.class);
    target.rcData = Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    target.prgLoadMore = Utils.findRequiredViewAsType(source, R.id.prg_load_more, "field 'prgLoadMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorFragment target = this.target;
    // A second unbind fails this check, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNonData = null;
    target.rcData = null;
    target.tvLoadMore = null;
    target.prgLoadMore = null;
  }
}
