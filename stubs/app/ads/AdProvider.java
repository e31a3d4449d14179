// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): provides ads to a ServiceInitializer.
package app.ads;

public interface AdProvider {
}
