package app.media.model;

/**
 * One video file of the media store.
 */
public class VideoItem {
    public String path;
    public String title;
    public String subtitle;
    public String displayName;
    public String duration;
    public String resolution;
    public long size;

    public String getPath() {
        return path;
    }
}
