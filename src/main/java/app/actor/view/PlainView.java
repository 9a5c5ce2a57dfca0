/*
 * Adds no methods; implementers get only what MessageListener declares.
 */
package app.actor.view;

import app.callbacks.MessageListener;

public interface PlainView extends MessageListener {
}
