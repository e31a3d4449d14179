// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): wraps a remote ad handle for mediation adapters.
package app.ads;

public class AdHandleWrapper {
    public static AdHandleWrapper wrap(RemoteAdHandle handle) {
        return new AdHandleWrapper();
    }
}
