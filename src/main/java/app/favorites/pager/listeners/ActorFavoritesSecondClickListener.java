/*
 * Debounced click handler for a second bound view of the actor favorites pager; like the first
 * listener, it forwards the clicked view to the fragment's onViewClicked(View).
 */
package app.favorites.pager.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.fragment.pager.ActorFavoritesPagerFragment;
import com.pribenia.box.fragment.pager.ActorFavoritesPagerFragment_ViewBinding;

public class ActorFavoritesSecondClickListener extends DebouncingOnClickListener {
    private final ActorFavoritesPagerFragment_ViewBinding binding;
    private final ActorFavoritesPagerFragment fragment;

    public ActorFavoritesSecondClickListener(ActorFavoritesPagerFragment_ViewBinding binding, ActorFavoritesPagerFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Both actor listeners call the same fragment method, so telling the views apart depends
        // on the View argument.
        fragment.onViewClicked(v);
    }
}
