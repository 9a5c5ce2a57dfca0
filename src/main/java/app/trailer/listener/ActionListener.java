/*
 * Finishable callback that adds a single no-argument action trigger.
 */
package app.trailer.listener;

import app.callbacks.Finishable;

public interface ActionListener extends Finishable {
    void performAction();
}
