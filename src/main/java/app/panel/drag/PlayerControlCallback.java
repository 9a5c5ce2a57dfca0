package app.panel.drag;

/**
 * Listener of the draggable player panel: maximized (playback goes on), minimized, or swiped
 * away to either side (playback ends).
 */
public interface PlayerControlCallback {
    void onClosedToLeft();

    void onClosedToRight();

    void onMaximized();

    void onMinimized();
}
