package app.news.view;

import app.callbacks.Marker;

/**
 * Refresh contract; showPage takes a position alongside the refreshing flag.
 */
public interface RefreshView extends Marker {
    void setRefreshing(boolean refreshing);

    void showPage(int position);
}
