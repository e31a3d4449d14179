package app.ads;

import org.json.JSONObject;

public final class RequestInfo {
    public final boolean isTest;
    public final String adUnit;
    public final String format;
    public final String requestId;
    public final JSONObject metadata;

    public RequestInfo(String adUnitId, RequestSource request, String format, JSONObject metadata, boolean creatorProvided, boolean debugMode) {
        this.adUnit = adUnitId;
        this.requestId = request.id;
        this.metadata = metadata;
        this.format = format;
        this.isTest = debugMode;
    }
}
