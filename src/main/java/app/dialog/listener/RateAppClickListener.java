/*
 * Debounced click listener for RateAppDialogPopupFragment: each accepted click calls onViewClicked
 * with the view that was tapped.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.RateAppDialogPopupFragment;
import com.pribenia.box.dialog.RateAppDialogPopupFragment_ViewBinding;

public class RateAppClickListener extends DebouncingOnClickListener {

    public final RateAppDialogPopupFragment_ViewBinding binding;
    public final RateAppDialogPopupFragment fragment;

    public RateAppClickListener(RateAppDialogPopupFragment_ViewBinding binding, RateAppDialogPopupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called from the inherited onClick only after its debounce check passes.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
