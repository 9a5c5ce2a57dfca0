/*
 * Debounced click listener that calls NewsDetailDialogFragment.onViewClicked with no arguments, so
 * the fragment can't tell which view was tapped.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.NewsDetailDialogFragment;
import com.pribenia.box.dialog.NewsDetailDialogFragment_ViewBinding;

public class NewsDetailClickListener extends DebouncingOnClickListener {

    public final NewsDetailDialogFragment_ViewBinding binding;
    public final NewsDetailDialogFragment fragment;

    public NewsDetailClickListener(NewsDetailDialogFragment_ViewBinding binding, NewsDetailDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks accepted by the inherited debounce; v and binding are both ignored.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
