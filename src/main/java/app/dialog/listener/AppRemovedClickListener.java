/*
 * Forwards debounced clicks to AppRemovedDialogPopupFragment.onViewClicked, which takes no
 * argument, so which view was tapped is not passed on.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.AppRemovedDialogPopupFragment;
import com.pribenia.box.dialog.AppRemovedDialogPopupFragment_ViewBinding;

public class AppRemovedClickListener extends DebouncingOnClickListener {

    public final AppRemovedDialogPopupFragment_ViewBinding binding;
    public final AppRemovedDialogPopupFragment fragment;

    public AppRemovedClickListener(AppRemovedDialogPopupFragment_ViewBinding binding, AppRemovedDialogPopupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * v is ignored: every view that shares this listener triggers the same fragment action.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
