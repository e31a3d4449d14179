package app.media.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The songs of the library that share one album, or one artist.
 */
public class AlbumItem {
    public String name;
    public List<Song> songs = new ArrayList<>();

    public AlbumItem(String name) {
        this.name = name;
    }
}
