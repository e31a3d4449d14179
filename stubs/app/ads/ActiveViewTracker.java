// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the ActiveView tracker; its listener receives the update messages.
package app.ads;

public class ActiveViewTracker {
    public JsonMessageListener messageListener;
}
