/*
 * Passes a debounced click on to ProfileFragment.onViewClicked. The fragment tells buttons apart
 * by the View argument. ButterKnife's base class ignores a click that arrives before the previous
 * one has been handled.
 */
package app.movie.player;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.fragment.ProfileFragment;
import com.pribenia.box.fragment.ProfileFragment_ViewBinding;

public class ActorFavoritesButtonClick extends DebouncingOnClickListener {
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }

    public final ProfileFragment_ViewBinding binding;
    public final ProfileFragment fragment;

    public ActorFavoritesButtonClick(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
