/*
 * Lets a page get the saved-actors adapter and ask for a reload.
 */
package app.home.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tab page view
 */
public interface SavedActorsView {

    RecyclerView.Adapter getAdapter();

    void refresh();
}
