package app.home.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tab page view
 */
public interface ActorListView {

    /**
     * Update view content
     */
    void getData();

    /**
     * Returns an adapter for display in RecyclerView
     * @return Adapter
     */
    RecyclerView.Adapter getAdapter();


}
