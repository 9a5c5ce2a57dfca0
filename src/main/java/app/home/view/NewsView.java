package app.home.view;

/**
 * Tab page view
 */
public interface NewsView {

    /**
     * Shows cached content when present, otherwise starts a fresh network load.
     */
    void load();
}
