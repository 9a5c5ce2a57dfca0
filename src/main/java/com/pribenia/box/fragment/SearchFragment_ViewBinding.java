/*
 * Binds the four SearchFragment views from the inflated layout and nulls them on unbind.
 * Construction fails if any id is missing or has the wrong type. The prg_load_more id is stored in
 * the prgLoadMore field as a RelativeLayout.
 */
package com.pribenia.box.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class SearchFragment_ViewBinding implements Unbinder {

    public SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;
        target.tvNonData = Utils.findRequiredViewAsType(source, R.id.tvNonData, "field 'tvNonData'", TextView.class);
        target.rcData = Utils.findRequiredViewAsType(source, R.id.rcData, "field 'rcData'", RecyclerView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        target.prgLoadMore = Utils.findRequiredViewAsType(source, R.id.prg_load_more, "field 'prgLoadMore'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // Unbinding twice throws, because the first call cleared target. The fragment's fields are
        // nulled only after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvNonData = null;
        target.rcData = null;
        target.tvLoadMore = null;
        target.prgLoadMore = null;
    }
}
