/*
 * Butter Knife binding for MoviePlayerBottomFragment. The constructor looks up each required view
 * in source by id and stores it in the fragment's matching public field; unbind sets every one of
 * those fields back to null and clears target. A missing id or a view of the wrong class makes the
 * constructor throw, so the fragment_player_bottom layout must contain every id listed here. After
 * unbind, setBannerView sees startAppBanner as null, so it stores the banner but does not attach
 * it.
 */
package com.pribenia.box.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.pribenia.movie.reviews.R;

public class MoviePlayerBottomFragment_ViewBinding implements Unbinder {
  public MoviePlayerBottomFragment target;

  @UiThread
  public MoviePlayerBottomFragment_ViewBinding(MoviePlayerBottomFragment target, View source) {
    this.target = target;

    target.titleServer = Utils.findRequiredViewAsType(source, R.id.titleServer, "field 'titleServer'", TextView.class);
    target.rcServer = Utils.findRequiredViewAsType(source, R.id.rcServer, "field 'rcServer'", RecyclerView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.cardPoster = Utils.findRequiredViewAsType(source, R.id.cardPoster, "field 'cardPoster'", CardView.class);
    target.tvMovieTitle = Utils.findRequiredViewAsType(source, R.id.tvMovieTitle, "field 'tvMovieTitle'", TextView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tvCateName, "field 'tvCateName'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
    // line0 is declared as a plain View, so it is found without a type cast.
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tvPopularity, "field 'tvPopularity'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tvReleaseDate, "field 'tvReleaseDate'", TextView.class);
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.detailContainer, "field 'detailContainer'", RelativeLayout.class);
    target.titleDescription = Utils.findRequiredViewAsType(source, R.id.titleDescription, "field 'titleDescription'", TextView.class);
    // expandable_text and expand_collapse are the inner text view and toggle button that
    // ExpandableTextView uses inside its own layout; binding them also gives the fragment direct
    // handles to them.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    // Bound with the library's own class, so the fragment can call its setText overload that takes
    // a state array and an index.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", ExpandableTextView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tvCast, "field 'tvCast'", TextView.class);
    target.rcCast = Utils.findRequiredViewAsType(source, R.id.rcCast, "field 'rcCast'", RecyclerView.class);
    target.tvCrew = Utils.findRequiredViewAsType(source, R.id.tvCrew, "field 'tvCrew'", TextView.class);
    target.rcCrew = Utils.findRequiredViewAsType(source, R.id.rcCrew, "field 'rcCrew'", RecyclerView.class);
    target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.tvTrailer, "field 'tvTrailer'", TextView.class);
    target.rcTrailer = Utils.findRequiredViewAsType(source, R.id.rcTrailer, "field 'rcTrailer'", RecyclerView.class);
    // The banner container. It is bound like the other views, so an inflated layout without it
    // fails here, before the fragment's null check is ever reached.
    target.startAppBanner = Utils.findRequiredViewAsType(source, R.id.startAppBanner, "field 'startAppBanner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePlayerBottomFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment stops referring to views of the destroyed layout;
    // the order does not matter.
    target.titleServer = null;
    target.rcServer = null;
    target.ivData = null;
    target.cardPoster = null;
    target.tvMovieTitle = null;
    target.tvCateName = null;
    target.titleContainer = null;
    target.line0 = null;
    target.tvRating = null;
    target.tvPopularity = null;
    target.tvReleaseDate = null;
    target.detailContainer = null;
    target.titleDescription = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.tvDescription = null;
    target.tvCast = null;
    target.rcCast = null;
    target.tvCrew = null;
    target.rcCrew = null;
    target.tvTrailer = null;
    target.rcTrailer = null;
    target.startAppBanner = null;
  }
}
