package app.media.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A playlist made by the user: a name and its songs.
 */
public class Album {
    public String name;
    public List<SongEntry> entries = new ArrayList<>();

    public Album(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
