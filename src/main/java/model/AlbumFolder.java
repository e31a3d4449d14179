package model;

import java.util.ArrayList;

/**
 * A gallery bucket (folder of the media store) with its cover and item count.
 */
public class AlbumFolder {
    public String bucketName;
    public String name;
    public String coverPath;
    public int totalCount;
    public int count;
    public ArrayList<String> paths = new ArrayList<>();

    public void addPath(String path) {
        paths.add(path);
    }

    public void updateCount() {
        count = totalCount;
    }
}
