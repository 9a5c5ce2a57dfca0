package app.news.view;

import app.callbacks.Marker;

/**
 * Paged screen contract: load-more visibility, loading state, or empty state.
 */
public interface PageView extends Marker {
    void showPage(int visibility);

    void setLoading(boolean loading);

    void showEmpty();
}
