package model;

/**
 * One row of the vault's IMAGE_VIDEO table: a hidden file's name (without extension) and the path
 * it was hidden from.
 */
public class MediaRecord {
    public String name;
    public String path;
}
