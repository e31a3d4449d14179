package app.media.model;

/**
 * Title and artist of the song the player service shows, for the mini bar.
 */
public class NowPlaying {
    public static String title;
    public static String subtitle;
}
