/*
 * Holds one media entry: its Uri, a display label, a date-added value and an optional subtitle.
 */
package app.media.model;

import android.net.Uri;

public class MediaItem {
    public Long dateAdded;
    public String label;
    public String subtitle;
    public Uri uri;

    public MediaItem(Uri uri, String subtitle, Long dateAdded, String label) {
        this.uri = uri;
        this.subtitle = subtitle;
        this.label = label;
        this.dateAdded = dateAdded;
    }

    /**
     * This constructor leaves subtitle null.
     */
    public MediaItem(Uri uri, Long dateAdded, String label) {
        this.uri = uri;
        this.label = label;
        this.dateAdded = dateAdded;
    }
}
