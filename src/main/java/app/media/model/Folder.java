package app.media.model;

/**
 * A folder holding videos: its name, path and number of videos.
 */
public class Folder {
    public String name;
    public String path;
    public int count;

    public Folder(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
