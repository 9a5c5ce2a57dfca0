/*
 * Binds rcData from the inflated layout into a NewsFragment and clears it on unbind. The lookup
 * fails if the view is missing or is not a RecyclerView.
 */
package com.pribenia.box.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class NewsFragment_ViewBinding implements Unbinder {

    public NewsFragment target;

	public NewsFragment_ViewBinding(NewsFragment target, View source) {
		this.target = target;
		target.rcData = Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
	}

	@Override
	public void unbind() {
        NewsFragment target = this.target;
            // A second unbind throws, because the first one nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            this.target = null;
            target.rcData = null;
	}
}
