/*
 * Gson model of a response holding a dashboard_list array of items, each with image, url and
 * visit_count.
 */
package app.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DashboardResponse
        implements Serializable {
    /**
     * Stays null, not empty, when the JSON has no dashboard_list key.
     */
    @Expose
    @SerializedName("dashboard_list")
    public List<DashboardResponse.DashboardItem> dashboardList = null;

    public class DashboardItem
            implements Serializable {

        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("url")
        public String url;
        /**
         * Boxed, so a missing visit_count leaves null instead of 0.
         */
        @Expose
        @SerializedName("visit_count")
        public Integer visitCount;
    }
}
