/*
 * Finds the header and episode-count text views in a parent row by id and stores them in the row
 * holder. findRequiredViewAsType fails when either id is absent from the row layout. unbind()
 * nulls both fields and refuses to run twice.
 */
package com.pribenia.box.adapter.trailer.session;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class SessionAdapter$ParentViewHolder_ViewBinding
implements Unbinder {
    public SessionAdapter.ParentViewHolder target;

    public SessionAdapter$ParentViewHolder_ViewBinding(SessionAdapter.ParentViewHolder parentViewHolder, View view) {
        this.target = parentViewHolder;
        parentViewHolder.tvHeader = Utils.findRequiredViewAsType(view, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        parentViewHolder.tvEps = Utils.findRequiredViewAsType(view, R.id.tvEps, "field 'tvEps'", TextView.class);
    }

    @Override
    public void unbind() {
        SessionAdapter.ParentViewHolder parentViewHolder = this.target;
        if (parentViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated call throws instead of touching
        // the holder again.
        this.target = null;
        parentViewHolder.tvHeader = null;
        parentViewHolder.tvEps = null;
    }
}
