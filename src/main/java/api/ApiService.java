package api;

import app.live.DashboardResponse;
import app.live.VideoFeedResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/** The two lists of the live room server. */
public interface ApiService {

    @GET("live_rooms")
    Call<DashboardResponse> getLiveRoomList();

    @GET("video_feed")
    Call<VideoFeedResponse> getVideoFeed();
}
