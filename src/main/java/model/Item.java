package model;

/**
 * An entry reported by app.callback.ItemSelectCallback (no caller reads its members).
 */
public class Item {
}
