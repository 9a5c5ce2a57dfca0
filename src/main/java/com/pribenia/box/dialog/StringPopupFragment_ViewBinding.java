/*
 * Fills the popup's RecyclerView and title fields from the inflated view, and clears them again on
 * unbind, which may be called only once.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class StringPopupFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a repeated call is detected.
     */
    public StringPopupFragment target;

    public StringPopupFragment_ViewBinding(StringPopupFragment stringPopupFragment, View view) {
        this.target = stringPopupFragment;
        // Throws if rcData is missing from the layout or is not a RecyclerView.
        stringPopupFragment.rcData = Utils.findRequiredViewAsType(view, R.id.rcData, "field 'rcData'", RecyclerView.class);
        stringPopupFragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        StringPopupFragment stringPopupFragment = this.target;
        if (stringPopupFragment != null) {
            this.target = null;
            stringPopupFragment.rcData = null;
            stringPopupFragment.tvTitle = null;
            return;
        }
        // Reached on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
