// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): result types of the service API.
package app.ads;

public final class Results {
    public static class ConnectionResult {
    }
}
