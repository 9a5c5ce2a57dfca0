/*
 * Finds the episode text view in a child row by id and stores it in the row holder. unbind() later
 * clears that reference, and a second unbind() throws.
 */
package com.pribenia.box.adapter.trailer.session;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class SessionAdapter$ChildViewHolder_ViewBinding
implements Unbinder {
    public SessionAdapter.ChildViewHolder target;

    public SessionAdapter$ChildViewHolder_ViewBinding(SessionAdapter.ChildViewHolder childViewHolder, View view) {
        this.target = childViewHolder;
        childViewHolder.tvEps = Utils.findRequiredViewAsType(view, R.id.tvEps, "field 'tvEps'", TextView.class);
    }

    @Override
    public void unbind() {
        SessionAdapter.ChildViewHolder childViewHolder = this.target;
        if (childViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means any later unbind() fails the null check above.
        this.target = null;
        childViewHolder.tvEps = null;
    }
}
