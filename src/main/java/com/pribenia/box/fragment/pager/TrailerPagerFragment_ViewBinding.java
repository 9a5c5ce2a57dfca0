/*
 * Binds TrailerPagerFragment's four public view fields to the layout passed as source, looking up
 * and casting each one by id, and unbind sets them back to null. No click listeners are involved,
 * so unbind only has to clear fields.
 */
package com.pribenia.box.fragment.pager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class TrailerPagerFragment_ViewBinding implements Unbinder {
	public TrailerPagerFragment target;

	public TrailerPagerFragment_ViewBinding(TrailerPagerFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view is not of the given
		// class.
		target.tvNonData = Utils.findRequiredViewAsType(source, R.id.tvNonData, "field 'tvNonData'", TextView.class);
		target.rcData = Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
		target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
		target.prgLoadMore = Utils.findRequiredViewAsType(source, R.id.prg_load_more, "field 'prgLoadMore'", RelativeLayout.class);
	}

	@Override public void unbind() {
		TrailerPagerFragment target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNonData = null;
		target.rcData = null;
		target.tvLoadMore = null;
		target.prgLoadMore = null;
	}
}
