/*
 * Fills the progress dialog's spinner and text fields by finding them by id in the inflated popup
 * view. findRequiredViewAsType fails if either id is missing from that layout. unbind() clears
 * both fields and the target, and throws if called again.
 */
package com.pribenia.box.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

public class ProgressbarFragment_ViewBinding
implements Unbinder {
    public ProgressbarFragment target;

    public ProgressbarFragment_ViewBinding(ProgressbarFragment progressbarFragment, View view) {
        this.target = progressbarFragment;
        progressbarFragment.prg = Utils.findRequiredViewAsType(view, R.id.prg, "field 'prg'", ProgressBar.class);
        progressbarFragment.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgressbarFragment progressbarFragment = this.target;
        if (progressbarFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled first, so a repeated unbind() throws instead of clearing fields
        // twice.
        this.target = null;
        progressbarFragment.prg = null;
        progressbarFragment.tvContent = null;
    }
}
