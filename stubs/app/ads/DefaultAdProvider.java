// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the provider used when none is given.
package app.ads;

public class DefaultAdProvider implements AdProvider {
}
