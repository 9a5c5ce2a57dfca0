package app.news.view;

import app.callbacks.Marker;

/**
 * Paged screen contract: shows a page index, loading state, or empty state.
 */
public interface PageView extends Marker {
    void showPage(int page);

    void setLoading(boolean loading);

    void showEmpty();
}
