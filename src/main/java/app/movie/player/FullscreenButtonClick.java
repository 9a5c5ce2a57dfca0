/*
 * Sends a debounced click to MoviePlayerFragment.onViewClicked, the fragment's shared click
 * handler, which switches on the view. ButterKnife's base class swallows a repeat click that
 * arrives before clicks are re-enabled.
 */
package app.movie.player;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.fragment.MoviePlayerFragment;
import com.pribenia.box.fragment.MoviePlayerFragment_ViewBinding;

public class FullscreenButtonClick extends DebouncingOnClickListener {
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }

    public final MoviePlayerFragment_ViewBinding binding;
    public final MoviePlayerFragment fragment;

    public FullscreenButtonClick(MoviePlayerFragment_ViewBinding binding, MoviePlayerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
