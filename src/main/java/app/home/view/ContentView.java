package app.home.view;

/**
 * Content page view
 */
public interface ContentView {
}
