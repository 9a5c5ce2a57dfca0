package app.actor.view;

import app.callbacks.MessageListener;

/**
 * Adds a status text setter on top of MessageListener's methods.
 */
public interface ProgressView extends MessageListener {
    void setStatus(int textRes);
}
