/*
 * Passes every click that survives ButterKnife's debounce to MessageDialogPopupFragment.onClick,
 * together with the view, so the fragment does the dispatching.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.box.dialog.MessageDialogPopupFragment_ViewBinding;

public class MessageDialogClickListener extends DebouncingOnClickListener {

    public final MessageDialogPopupFragment_ViewBinding binding;
    public final MessageDialogPopupFragment fragment;

    public MessageDialogClickListener(MessageDialogPopupFragment_ViewBinding binding, MessageDialogPopupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks that the base class has accepted; binding plays no part in this call.
     */
    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
