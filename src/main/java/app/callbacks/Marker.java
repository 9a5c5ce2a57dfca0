package app.callbacks;

/**
 * Marker of the list views.
 */
public interface Marker {
}
