/*
 * Declares no methods of its own beyond those of Marker.
 */
package app.news.view;

import app.callbacks.Marker;

public interface NullView extends Marker {
}
