package app.gallery;

import java.util.ArrayList;

/**
 * One photo folder: its path and the paths of its images.
 */
public class ImageFolder {
    public String path;
    public ArrayList<String> images;

    public ImageFolder(String path, ArrayList<String> images) {
        this.path = path;
        this.images = images;
    }

    public String getPath() {
        return path;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
