/*
 * Adds nothing to Marker; implementers satisfy only that contract.
 */
package app.news.view;

import app.callbacks.Marker;

public interface SilentView extends Marker {
}
