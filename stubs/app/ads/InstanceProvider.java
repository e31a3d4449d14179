// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a Dagger provider.
package app.ads;

public interface InstanceProvider {
    Object get();
}
