package model;

/**
 * A vault album as listed on screen: its name, the first file as cover and the number of files.
 */
public class FolderInfo {
    public String name;
    public String coverPath;
    public int count;
}
