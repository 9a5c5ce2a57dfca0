/*
 * Lets a page get the saved-trailers adapter and ask for a reload.
 */
package app.home.view;

import androidx.recyclerview.widget.RecyclerView;

public interface SavedTrailersView {
    RecyclerView.Adapter getAdapter();
    void refresh();
}
