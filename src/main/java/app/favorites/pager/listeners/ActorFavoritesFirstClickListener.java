/*
 * Debounced click handler for the actor favorites pager: ButterKnife's DebouncingOnClickListener
 * filters repeated clicks and calls doClick, which hands the clicked view to the fragment's
 * onViewClicked(View).
 */
package app.favorites.pager.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.fragment.pager.ActorFavoritesPagerFragment;
import com.pribenia.box.fragment.pager.ActorFavoritesPagerFragment_ViewBinding;

public class ActorFavoritesFirstClickListener extends DebouncingOnClickListener {
    private final ActorFavoritesPagerFragment_ViewBinding binding;
    private final ActorFavoritesPagerFragment fragment;

    public ActorFavoritesFirstClickListener(ActorFavoritesPagerFragment_ViewBinding binding, ActorFavoritesPagerFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The view is passed on unchanged, so the fragment decides what this click means.
        fragment.onViewClicked(v);
    }
}
