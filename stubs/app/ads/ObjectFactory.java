// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a Dagger factory.
package app.ads;

public interface ObjectFactory {
    Object get();
}
