package app.home.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Search tab page view
 */
public interface SearchView {

    RecyclerView.Adapter getAdapter();
    /**
     * Implementations reset paging and replace the whole list with the results.
     */
    void search(String query);
}
