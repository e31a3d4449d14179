// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the Dagger module that holds the ad loader.
package app.ads;

public class ProviderModule {
    public AdLoader adLoader;
}
