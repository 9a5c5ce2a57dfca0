/*
 * Binds TrailerFavoritesPagerFragment's public view fields to the layout passed as source, and
 * clears them again in unbind. Each view is looked up by id and cast to its declared type. Only
 * btnBack gets a click listener, and the binding keeps that view in btnBackView so the listener
 * can be removed after the fragment's field is cleared.
 */
package com.pribenia.box.fragment.pager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.favorites.pager.listeners.TrailerFavoritesClickListener;

public class TrailerFavoritesPagerFragment_ViewBinding implements Unbinder {
	public TrailerFavoritesPagerFragment target;

	public View btnBackView;

	public TrailerFavoritesPagerFragment_ViewBinding(final TrailerFavoritesPagerFragment target, View source) {
		this.target = target;

		View view;
		target.tvNonData = Utils.findRequiredViewAsType(source, R.id.tvNonData, "field 'tvNonData'", TextView.class);
		target.rcData = Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
		// findRequiredView throws if the id is absent from the layout, and the description string
		// names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
		target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
		btnBackView = view;
		view.setOnClickListener(new TrailerFavoritesClickListener(this, target));
		// btnFavorite is bound like the other views but gets no click listener here.
		target.btnFavorite = Utils.findRequiredViewAsType(source, R.id.btnFavorite, "field 'btnFavorite'", ImageView.class);
		target.tvHeaderContent = Utils.findRequiredViewAsType(source, R.id.tvHeaderContent, "field 'tvHeaderContent'", TextView.class);
		target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
		target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
		target.prgLoadMore = Utils.findRequiredViewAsType(source, R.id.prg_load_more, "field 'prgLoadMore'", RelativeLayout.class);
	}

	@Override public void unbind() {
		TrailerFavoritesPagerFragment target = this.target;
		// A repeated unbind finds target already null and throws rather than running the cleanup
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Once these fields are null, the fragment's null checks such as the one in setLoading
		// make later calls return early.
		target.tvNonData = null;
		target.rcData = null;
		target.btnBack = null;
		target.btnFavorite = null;
		target.tvHeaderContent = null;
		target.header = null;
		target.tvLoadMore = null;
		target.prgLoadMore = null;

		// Uses the kept reference because target.btnBack was already set to null above.
		btnBackView.setOnClickListener(null);
		btnBackView = null;
	}
}
