/*
 * Gson model of a response whose feed_list array holds items with an image URL and a video field
 * mapped to videoUrl.
 */
package app.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoFeedResponse
        implements Serializable {
    /**
     * Null when the JSON has no feed_list key.
     */
    @Expose
    @SerializedName("feed_list")
    public List<VideoFeedResponse.VideoItem> feedList = null;

    public class VideoItem
            implements Serializable {

        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("video")
        public String videoUrl;
    }
}
