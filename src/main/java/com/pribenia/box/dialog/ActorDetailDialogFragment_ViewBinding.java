/*
 * Connects ActorDetailDialogFragment's view fields to the views of its inflated layout and later
 * clears them. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it to the target. It also attaches click listener objects to the back and favorite
 * buttons. unbind nulls every field, detaches both listeners and marks the binding as cleared. A
 * second call to unbind throws.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribenia.movie.reviews.R;

import app.dialog.listener.ActorDetailClickHandler;
import app.dialog.listener.ActorDetailClickListener;

public class ActorDetailDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear its fields. Null after unbind.
   */
  public ActorDetailDialogFragment target;

  /**
   * The two clickable views are kept here because unbind nulls the target's fields before it
   * detaches their listeners.
   */
  public View btnBackView;

  public View btnFavoriteView;

  public ActorDetailDialogFragment_ViewBinding(final ActorDetailDialogFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is missing from the layout. The
    // description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Back and favorite each get their own listener object, built from this binding and the
    // target.
    view.setOnClickListener(new ActorDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnFavorite, "field 'btnFavorite' and method 'onViewClicked'");
    target.btnFavorite = Utils.castView(view, R.id.btnFavorite, "field 'btnFavorite'", ImageView.class);
    btnFavoriteView = view;
    view.setOnClickListener(new ActorDetailClickHandler(this, target));
    // findRequiredViewAsType finds and casts in one step. A view of the wrong type fails here, not
    // later.
    target.tvHeaderContent = Utils.findRequiredViewAsType(source, R.id.tvHeaderContent, "field 'tvHeaderContent'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // ivData0 is declared as a plain View, so it is only found, not cast.
    target.ivData0 = Utils.findRequiredView(source, R.id.ivData0, "field 'ivData0'");
    target.cardAvatar0 = Utils.findRequiredViewAsType(source, R.id.cardAvatar0, "field 'cardAvatar0'", CardView.class);
    target.tvKnowFor0 = Utils.findRequiredViewAsType(source, R.id.tvKnowFor0, "field 'tvKnowFor0'", TextView.class);
    target.tvGender0 = Utils.findRequiredViewAsType(source, R.id.tvGender0, "field 'tvGender0'", TextView.class);
    target.tvPopularity0 = Utils.findRequiredViewAsType(source, R.id.tvPopularity0, "field 'tvPopularity0'", TextView.class);
    target.tvBorn0 = Utils.findRequiredViewAsType(source, R.id.tvBorn0, "field 'tvBorn0'", TextView.class);
    target.tvPlaceOfDate0 = Utils.findRequiredViewAsType(source, R.id.tvPlaceOfDate0, "field 'tvPlaceOfDate0'", TextView.class);
    target.shimmerContainer = Utils.findRequiredViewAsType(source, R.id.shimmerContainer, "field 'shimmerContainer'", ShimmerFrameLayout.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.cardAvatar = Utils.findRequiredViewAsType(source, R.id.cardAvatar, "field 'cardAvatar'", CardView.class);
    target.tvKnowFor = Utils.findRequiredViewAsType(source, R.id.tvKnowFor, "field 'tvKnowFor'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tvPopularity, "field 'tvPopularity'", TextView.class);
    target.tvBorn = Utils.findRequiredViewAsType(source, R.id.tvBorn, "field 'tvBorn'", TextView.class);
    target.tvPlaceOfDate = Utils.findRequiredViewAsType(source, R.id.tvPlaceOfDate, "field 'tvPlaceOfDate'", TextView.class);
    target.ttBio = Utils.findRequiredViewAsType(source, R.id.ttBio, "field 'ttBio'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tvBio, "field 'tvBio'", TextView.class);
    target.tvAppearIn = Utils.findRequiredViewAsType(source, R.id.tvAppearIn, "field 'tvAppearIn'", TextView.class);
    target.rcAppear = Utils.findRequiredViewAsType(source, R.id.rcAppear, "field 'rcAppear'", RecyclerView.class);
    // Every view the fragment reads must exist in its layout, or this constructor fails.
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.detailContainer, "field 'detailContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field is nulled first. A second unbind sees null
    // and throws.
    ActorDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment keeps no references to destroyed views. Its null checks on
    // shimmerContainer and btnFavorite depend on that.
    target.btnBack = null;
    target.btnFavorite = null;
    target.tvHeaderContent = null;
    target.header = null;
    target.ivData0 = null;
    target.cardAvatar0 = null;
    target.tvKnowFor0 = null;
    target.tvGender0 = null;
    target.tvPopularity0 = null;
    target.tvBorn0 = null;
    target.tvPlaceOfDate0 = null;
    target.shimmerContainer = null;
    target.ivData = null;
    target.cardAvatar = null;
    target.tvKnowFor = null;
    target.tvGender = null;
    target.tvPopularity = null;
    target.tvBorn = null;
    target.tvPlaceOfDate = null;
    target.ttBio = null;
    target.tvBio = null;
    target.tvAppearIn = null;
    target.rcAppear = null;
    target.detailContainer = null;

    // Listeners are removed through the saved views, because target.btnBack and target.btnFavorite
    // are already null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
  }
}
