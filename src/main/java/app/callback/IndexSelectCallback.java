/*
 * Callback interface reporting that a position was selected or deselected.
 */
package app.callback;

public interface IndexSelectCallback extends Listener {
    void onIndexSelected(int index, boolean selected);
}
