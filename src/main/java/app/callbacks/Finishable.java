package app.callbacks;

/**
 * A screen that can be closed.
 */
public interface Finishable {
    void finish();
}
