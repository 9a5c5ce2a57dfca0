/*
 * Forwards debounced clicks to MovieErrorDialogPopupFragment.onViewClicked, which takes no
 * arguments, so the clicked view is not passed on.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.MovieErrorDialogPopupFragment;
import com.pribenia.box.dialog.MovieErrorDialogPopupFragment_ViewBinding;

public class MovieErrorClickListener extends DebouncingOnClickListener {

    public final MovieErrorDialogPopupFragment_ViewBinding binding;
    public final MovieErrorDialogPopupFragment fragment;

    public MovieErrorClickListener(MovieErrorDialogPopupFragment_ViewBinding binding, MovieErrorDialogPopupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * v is ignored, so every view that shares this listener triggers the same action.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
