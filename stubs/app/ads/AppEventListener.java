// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): an ad event listener.
package app.ads;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
