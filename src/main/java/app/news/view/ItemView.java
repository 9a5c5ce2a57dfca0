package app.news.view;

import app.callbacks.Marker;

/**
 * Item contract with loading state, the load-more visibility, and a retry hook.
 */
public interface ItemView extends Marker {
    void setLoading(boolean loading);
    void showPage(int visibility);
    void onRetry();
}
