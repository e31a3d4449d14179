package app.callback;

/**
 * Marker for the selection callbacks of this package.
 */
public interface Listener {
}
