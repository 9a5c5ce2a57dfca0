/*
 * Debounced click listener whose doClick delegates straight to
 * MovieDetailDialogFragment.onViewClicked, handing over the clicked view.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.dialog.MovieDetailDialogFragment;
import com.pribenia.box.dialog.MovieDetailDialogFragment_ViewBinding;

public class MovieDetailClickListener extends DebouncingOnClickListener {

    public final MovieDetailDialogFragment_ViewBinding binding;
    public final MovieDetailDialogFragment fragment;

    public MovieDetailClickListener(MovieDetailDialogFragment_ViewBinding binding, MovieDetailDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only from the inherited onClick after its debounce check; binding is held but not
     * read.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
