package app.media.model;

import java.io.Serializable;

/**
 * One audio file of the media store. Serializable: the player gets the list in a Bundle.
 */
public class Song implements Serializable {
    public String title;
    public String artist;
    public String path;

    public Song(String title, String artist, String path) {
        this.title = title;
        this.artist = artist;
        this.path = path;
    }
}
