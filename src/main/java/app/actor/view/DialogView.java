/*
 * Dialog contract with a confirm action and dismissal, plus message callbacks.
 */
package app.actor.view;

import app.callbacks.MessageListener;

public interface DialogView extends MessageListener {
    void onConfirm();

    void dismiss();
}
