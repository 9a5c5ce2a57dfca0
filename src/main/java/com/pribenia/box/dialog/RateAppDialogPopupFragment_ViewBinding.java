/*
 * Connects the rating fragment to its inflated layout: it fills the fragment's four TextView
 * fields and routes clicks on the two buttons through listener objects that are given both this
 * binding and the fragment. unbind undoes this by clearing those fields, removing the click
 * listeners and dropping the button references. The binding may be unbound once; a second call
 * throws.
 */
package com.pribenia.box.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenia.movie.reviews.R;

import app.dialog.listener.RateAppClickListener;
import app.dialog.listener.RateAppClickHandler;

public class RateAppDialogPopupFragment_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while bindings are live; unbind uses its null value to detect a repeated
     * call.
     */
    public RateAppDialogPopupFragment target;
    /**
     * The raw button views are kept so that unbind can remove their click listeners.
     */
    public View btnLateView;
    public View btnRateView;

    public RateAppDialogPopupFragment_ViewBinding(final RateAppDialogPopupFragment rateAppDialogPopupFragment, View view) {
        this.target = rateAppDialogPopupFragment;
        // Butterknife's Utils throws IllegalStateException, naming the field, when the id is
        // missing from the layout or has the wrong view type.
        rateAppDialogPopupFragment.tvHeader = Utils.findRequiredViewAsType(view, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        rateAppDialogPopupFragment.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.btnLate, "field 'btnLate' and method 'onViewClicked'");
        rateAppDialogPopupFragment.btnLate = Utils.castView(findRequiredView, R.id.btnLate, "field 'btnLate'", TextView.class);
        this.btnLateView = findRequiredView;
        // Each button gets its own listener instance that holds both this binding and the
        // fragment.
        findRequiredView.setOnClickListener(new RateAppClickListener(this, rateAppDialogPopupFragment));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btnRate, "field 'btnRate' and method 'onViewClicked'");
        rateAppDialogPopupFragment.btnRate = Utils.castView(findRequiredView2, R.id.btnRate, "field 'btnRate'", TextView.class);
        this.btnRateView = findRequiredView2;
        findRequiredView2.setOnClickListener(new RateAppClickHandler(this, rateAppDialogPopupFragment));
    }

    @Override
    public void unbind() {
        RateAppDialogPopupFragment rateAppDialogPopupFragment = this.target;
        if (rateAppDialogPopupFragment != null) {
            this.target = null;
            rateAppDialogPopupFragment.tvHeader = null;
            rateAppDialogPopupFragment.tvContent = null;
            rateAppDialogPopupFragment.btnLate = null;
            rateAppDialogPopupFragment.btnRate = null;
            // Clearing the listeners means the views stop holding listener objects that reference
            // the fragment.
            this.btnLateView.setOnClickListener(null);
            this.btnLateView = null;
            this.btnRateView.setOnClickListener(null);
            this.btnRateView = null;
            return;
        }
        // Reached on a second unbind, after target has already been set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
