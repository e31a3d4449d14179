// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): base of the app-event listener stubs.
package app.ads;

public abstract class AdEventStub {
    public abstract void onAppEvent(RemoteAdHandle info, String name);
}
