package app.home.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Trailer page view
 */
public interface TrailerListView {

    // adapter for the trailer list
    RecyclerView.Adapter getAdapter();

    // loads data if the list is empty
    void refresh();
}
