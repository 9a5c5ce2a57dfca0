/*
 * Binds the movie detail dialog's views from an inflated layout into the public fields of a
 * MovieDetailDialogFragment and attaches click listeners to its three buttons. The constructor
 * does all the work in one pass. Each lookup throws if the id is missing or the view has the wrong
 * class, so a layout that lacks any of these ids cannot be bound. The binding keeps the target and
 * the three clickable views so that unbind can later null every field and detach those listeners.
 * unbind may run only once per binding.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribenia.movie.reviews.R;

import app.dialog.listener.MovieDetailClickAction;
import app.dialog.listener.MovieDetailClickHandler;
import app.dialog.listener.MovieDetailClickListener;

/**
 * Pairs one fragment with one inflated view tree and holds both until unbind clears them.
 */
public class MovieDetailDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings were already
   * cleared.
   */
  public MovieDetailDialogFragment target;

  /**
   * Kept beside target.btnBack so unbind can remove the click listener even after the fragment
   * field is nulled.
   */
  public View btnBackView;

  public View btnFavoriteView;

  public View btnWatchMovieView;

  /**
   * source is the root view that holds every id looked up below; target receives the views in its
   * public fields.
   */
  public MovieDetailDialogFragment_ViewBinding(final MovieDetailDialogFragment target,
      View source) {
    this.target = target;

    // Reused for each of the three clickable views: it is found as a plain View, cast into the
    // target field, stored in the binding and given a listener.
    View view;
    // The description text is used only in the exception message when the id is absent from
    // source; it names onViewClicked as the method tied to this click.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The listener gets both this binding and the fragment.
    view.setOnClickListener(new MovieDetailClickListener(this, target));
    // The plain fields find and cast in one call, and a view whose class does not match raises an
    // exception rather than being left null.
    target.tvHeaderContent = Utils.findRequiredViewAsType(source, R.id.tvHeaderContent, "field 'tvHeaderContent'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.ground = Utils.findRequiredViewAsType(source, R.id.ground, "field 'ground'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.cardPoster = Utils.findRequiredViewAsType(source, R.id.cardPoster, "field 'cardPoster'", CardView.class);
    target.tvMovieTitle = Utils.findRequiredViewAsType(source, R.id.tvMovieTitle, "field 'tvMovieTitle'", TextView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tvCateName, "field 'tvCateName'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tvPopularity, "field 'tvPopularity'", TextView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tvReleaseDate, "field 'tvReleaseDate'", TextView.class);
    // detailContainer is a RelativeLayout here, while detailContainer0 below is bound as a
    // LinearLayout, so the layout must keep those two types.
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.detailContainer, "field 'detailContainer'", RelativeLayout.class);
    target.titleDescription = Utils.findRequiredViewAsType(source, R.id.titleDescription, "field 'titleDescription'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", ExpandableTextView.class);
    target.rcCast = Utils.findRequiredViewAsType(source, R.id.rcCast, "field 'rcCast'", RecyclerView.class);
    target.rcCrew = Utils.findRequiredViewAsType(source, R.id.rcCrew, "field 'rcCrew'", RecyclerView.class);
    target.rcTrailer = Utils.findRequiredViewAsType(source, R.id.rcTrailer, "field 'rcTrailer'", RecyclerView.class);
    target.ground0 = Utils.findRequiredViewAsType(source, R.id.ground0, "field 'ground0'", ImageView.class);
    // ivBanner0 and ivData0 are fetched without a class check, so any View satisfies them.
    target.ivBanner0 = Utils.findRequiredView(source, R.id.ivBanner0, "field 'ivBanner0'");
    target.ivData0 = Utils.findRequiredView(source, R.id.ivData0, "field 'ivData0'");
    target.cardPoster0 = Utils.findRequiredViewAsType(source, R.id.cardPoster0, "field 'cardPoster0'", CardView.class);
    target.tvMovieTitle0 = Utils.findRequiredViewAsType(source, R.id.tvMovieTitle0, "field 'tvMovieTitle0'", TextView.class);
    target.tvCateName0 = Utils.findRequiredViewAsType(source, R.id.tvCateName0, "field 'tvCateName0'", TextView.class);
    target.titleContainer0 = Utils.findRequiredViewAsType(source, R.id.titleContainer0, "field 'titleContainer0'", LinearLayout.class);
    target.tvRating0 = Utils.findRequiredViewAsType(source, R.id.tvRating0, "field 'tvRating0'", TextView.class);
    target.tvPopularity0 = Utils.findRequiredViewAsType(source, R.id.tvPopularity0, "field 'tvPopularity0'", TextView.class);
    target.tvReleaseDate0 = Utils.findRequiredViewAsType(source, R.id.tvReleaseDate0, "field 'tvReleaseDate0'", TextView.class);
    target.detailContainer0 = Utils.findRequiredViewAsType(source, R.id.detailContainer0, "field 'detailContainer0'", LinearLayout.class);
    // The id must refer to a ShimmerFrameLayout from the shimmer library in the layout, or the
    // cast fails.
    target.shimmerContainer = Utils.findRequiredViewAsType(source, R.id.shimmerContainer, "field 'shimmerContainer'", ShimmerFrameLayout.class);
    target.detailMainContainer = Utils.findRequiredViewAsType(source, R.id.detailMainContainer, "field 'detailMainContainer'", ScrollView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tvCast, "field 'tvCast'", TextView.class);
    target.tvCrew = Utils.findRequiredViewAsType(source, R.id.tvCrew, "field 'tvCrew'", TextView.class);
    target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.tvTrailer, "field 'tvTrailer'", TextView.class);
    // Second clickable view, bound in the same sequence as btnBack but with a
    // MovieDetailClickHandler as its listener.
    view = Utils.findRequiredView(source, R.id.btnFavorite, "field 'btnFavorite' and method 'onViewClicked'");
    target.btnFavorite = Utils.castView(view, R.id.btnFavorite, "field 'btnFavorite'", ImageView.class);
    btnFavoriteView = view;
    view.setOnClickListener(new MovieDetailClickHandler(this, target));
    // Third clickable view; btnWatchMovie is bound as a TextView and gets a MovieDetailClickAction
    // listener.
    view = Utils.findRequiredView(source, R.id.btnWatchMovie, "field 'btnWatchMovie' and method 'onViewClicked'");
    target.btnWatchMovie = Utils.castView(view, R.id.btnWatchMovie, "field 'btnWatchMovie'", TextView.class);
    btnWatchMovieView = view;
    view.setOnClickListener(new MovieDetailClickAction(this, target));
    target.tvSession = Utils.findRequiredViewAsType(source, R.id.tvSession, "field 'tvSession'", TextView.class);
    target.rcSession = Utils.findRequiredViewAsType(source, R.id.rcSession, "field 'rcSession'", RecyclerView.class);
  }

  /**
   * Reading and nulling this.target first makes a second call fail with IllegalStateException
   * before any field is touched.
   */
  @Override
  public void unbind() {
    MovieDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the fragment must
    // not use these views after unbind.
    target.btnBack = null;
    target.tvHeaderContent = null;
    target.header = null;
    target.ground = null;
    target.ivBanner = null;
    target.ivData = null;
    target.cardPoster = null;
    target.tvMovieTitle = null;
    target.tvCateName = null;
    target.titleContainer = null;
    target.tvRating = null;
    target.tvPopularity = null;
    target.tvReleaseDate = null;
    target.detailContainer = null;
    target.titleDescription = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.tvDescription = null;
    target.rcCast = null;
    target.rcCrew = null;
    target.rcTrailer = null;
    target.ground0 = null;
    target.ivBanner0 = null;
    target.ivData0 = null;
    target.cardPoster0 = null;
    target.tvMovieTitle0 = null;
    target.tvCateName0 = null;
    target.titleContainer0 = null;
    target.tvRating0 = null;
    target.tvPopularity0 = null;
    target.tvReleaseDate0 = null;
    target.detailContainer0 = null;
    target.shimmerContainer = null;
    target.detailMainContainer = null;
    target.tvCast = null;
    target.tvCrew = null;
    target.tvTrailer = null;
    target.btnFavorite = null;
    target.btnWatchMovie = null;
    target.tvSession = null;
    target.rcSession = null;

    // Listeners are removed through the stored views, not the target fields, because those fields
    // were set to null above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
    btnWatchMovieView.setOnClickListener(null);
    btnWatchMovieView = null;
  }
}
