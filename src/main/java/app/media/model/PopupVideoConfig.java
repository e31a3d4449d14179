package app.media.model;

/**
 * The video and position the floating video window starts with.
 */
public class PopupVideoConfig {
    public static String videoPath;
    public static int position;

    public interface BindingListener {
    }

    public interface PlayerCallback {
    }
}
