/*
 * Empty extension of Marker, declaring no methods of its own.
 */
package app.news.view;

import app.callbacks.Marker;

public interface StubView extends Marker {
}
