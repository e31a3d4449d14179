/*
 * Mutable holder of favourite entries, empty when created.
 */
package app.media.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite songs.
 */
public class SongLibrary {
    public List<SongEntry> entries = new ArrayList<>();
}
