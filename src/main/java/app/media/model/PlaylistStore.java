package app.media.model;

import java.util.ArrayList;
import java.util.List;

/**
 * All playlists, saved as JSON under the preference key "allPlaylists".
 */
public class PlaylistStore {
    public List<Album> albums = new ArrayList<>();
}
