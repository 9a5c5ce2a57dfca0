package app.news.view;

import app.callbacks.Marker;

/**
 * Item contract with loading state, a page position, and a retry hook.
 */
public interface ItemView extends Marker {
    void setLoading(boolean loading);
    void showPage(int position);
    void onRetry();
}
