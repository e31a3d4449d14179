// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the Dagger module for the context.
package app.ads;

public class ContextModule {
}
