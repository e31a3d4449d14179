package app.media.model;

/**
 * A song kept in a playlist or in the favourites.
 */
public class SongEntry {
    public boolean selected;
    public Song song;

    public SongEntry(boolean selected, Song song) {
        this.selected = selected;
        this.song = song;
    }
}
