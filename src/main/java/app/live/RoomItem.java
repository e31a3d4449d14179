package app.live;

// This class represents a room item with name, url, and visitCount properties.
public class RoomItem {
    public String name;
    public String url;
    public int visitCount;

    public RoomItem(String name, String url, String extra, int visitCount) {
        this.name = name;
        this.url = url;
        this.visitCount = visitCount;
    }
}
