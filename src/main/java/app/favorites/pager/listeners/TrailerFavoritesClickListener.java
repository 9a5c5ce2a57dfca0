/*
 * Debounced click handler for the trailer favorites pager: ButterKnife's base class filters
 * repeated clicks, then doClick calls the fragment's click handler.
 */
package app.favorites.pager.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribenia.box.fragment.pager.TrailerFavoritesPagerFragment;
import com.pribenia.box.fragment.pager.TrailerFavoritesPagerFragment_ViewBinding;

public class TrailerFavoritesClickListener extends DebouncingOnClickListener {
    private final TrailerFavoritesPagerFragment_ViewBinding binding;
    private final TrailerFavoritesPagerFragment fragment;

    public TrailerFavoritesClickListener(TrailerFavoritesPagerFragment_ViewBinding binding, TrailerFavoritesPagerFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Unlike the actor listeners, the view is dropped, since the trailer fragment's
        // onViewClicked takes no argument and treats every click routed here alike.
        fragment.onViewClicked();
    }
}
