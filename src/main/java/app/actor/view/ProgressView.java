package app.actor.view;

import app.callbacks.MessageListener;

/**
 * Adds a single count setter on top of MessageListener's methods.
 */
public interface ProgressView extends MessageListener {
    void setCount(int count);
}
