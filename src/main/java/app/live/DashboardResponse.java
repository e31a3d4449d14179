package app.live;

import java.io.Serializable;
import java.util.List;

/**
 * JSON wrapper for the dashboard list. The field stays null when the key is absent.
 */
public class DashboardResponse
        implements Serializable {
    @Mc.a_2
    @Mc.c_2("dashboard_list")
    public List<DashboardResponse.DashboardItem> dashboardList = null;

    /**
     * Inner, non-static class. Each instance holds a reference to its enclosing response object.
     */
    public class DashboardItem
            implements Serializable {

        @Mc.a_2
        @Mc.c_2("image")
        public String image;
        @Mc.a_2
        @Mc.c_2("url")
        public String url;
        @Mc.a_2
        @Mc.c_2("visit_count")
        public Integer visitCount;
    }
}
