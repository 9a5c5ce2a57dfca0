package app.news.view;

import app.callbacks.Marker;

/**
 * Refresh contract; showPage sets the load-more visibility alongside the refreshing flag.
 */
public interface RefreshView extends Marker {
    void setRefreshing(boolean refreshing);

    void showPage(int visibility);
}
