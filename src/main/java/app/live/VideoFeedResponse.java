package app.live;

import java.io.Serializable;
import java.util.List;

/**
 * JSON wrapper for the video feed. The field stays null when the key is absent.
 */
public class VideoFeedResponse
        implements Serializable {
    @Mc.a_2
    @Mc.c_2("feed_list")
    public List<VideoFeedResponse.VideoItem> feedList = null;

    public class VideoItem
            implements Serializable {

        @Mc.a_2
        @Mc.c_2("image")
        public String image;
        /**
         * Maps the JSON key "video" to videoUrl, which the room listener stores as the room link.
         */
        @Mc.a_2
        @Mc.c_2("video")
        public String videoUrl;
    }
}
