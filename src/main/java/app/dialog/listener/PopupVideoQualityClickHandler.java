/*
 * Adapts debounced clicks to PopupVideoQualityDialogFragment: each click the ButterKnife base
 * class accepts is handed, with the clicked view, to the fragment's onViewClicked.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.PopupVideoQualityDialogFragment;
import com.pribenia.box.dialog.PopupVideoQualityDialogFragment_ViewBinding;

public class PopupVideoQualityClickHandler extends DebouncingOnClickListener {

    public final PopupVideoQualityDialogFragment_ViewBinding binding;
    public final PopupVideoQualityDialogFragment fragment;

    public PopupVideoQualityClickHandler(PopupVideoQualityDialogFragment_ViewBinding binding, PopupVideoQualityDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The inherited onClick invokes this only after its debounce check passes; rapid repeats stop
     * there, and binding is not read.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
