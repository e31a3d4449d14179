package app.callback;

/**
 * An entry reported by ItemSelectCallback: its id and name.
 */
public class Item {
    public final long id;
    public final String name;

    public Item(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
