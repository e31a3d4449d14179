/*
 * Callback interface reporting that an Item was selected or deselected.
 */
package app.callback;

import model.Item;

public interface ItemSelectCallback extends Listener {
    void onItemSelected(Item item, boolean selected);
}
