package com.pribenia.box.fragment.pager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.favorites.pager.listeners.ActorFavoritesFirstClickListener;
import app.favorites.pager.listeners.ActorFavoritesSecondClickListener;

/**
 * Copies layout views into the fragment's fields. It keeps both clickable views so unbind can
 * detach their listeners.
 */
public class ActorFavoritesPagerFragment_ViewBinding implements Unbinder {
	public ActorFavoritesPagerFragment target;

	public View btnBackView;
	public View btnFavoriteView;

	public ActorFavoritesPagerFragment_ViewBinding(final ActorFavoritesPagerFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from the layout. The description names the
		// field and method for the error message.
		view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
		target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
		// Held only so unbind can clear this view's listener after the fragment field has been
		// nulled.
		btnBackView = view;
		view.setOnClickListener(new ActorFavoritesFirstClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.btnFavorite, "field 'btnFavorite' and method 'onViewClicked'");
		target.btnFavorite = Utils.castView(view, R.id.btnFavorite, "field 'btnFavorite'", ImageView.class);
		btnFavoriteView = view;
		view.setOnClickListener(new ActorFavoritesSecondClickListener(this, target));
		target.tvHeaderContent = Utils.findRequiredViewAsType(source, R.id.tvHeaderContent, "field 'tvHeaderContent'", TextView.class);
		target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
		target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
		target.prgLoadMore = Utils.findRequiredViewAsType(source, R.id.prg_load_more, "field 'prgLoadMore'", RelativeLayout.class);
		target.tvNonData = Utils.findRequiredViewAsType(source, R.id.tvNonData, "field 'tvNonData'", TextView.class);
		target.rcData = Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
	}

	@Override public void unbind() {
		ActorFavoritesPagerFragment target = this.target;
		// Unbinding is one-shot. A second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so a repeated call is caught even if a later step
		// throws.
		this.target = null;

		target.btnBack = null;
		target.btnFavorite = null;
		target.tvHeaderContent = null;
		target.header = null;
		target.tvLoadMore = null;
		target.prgLoadMore = null;
		target.tvNonData = null;
		target.rcData = null;

		// Removing the listeners drops their references to this binding and the fragment.
		btnBackView.setOnClickListener(null);
		btnBackView = null;
		btnFavoriteView.setOnClickListener(null);
		btnFavoriteView = null;
	}
}
