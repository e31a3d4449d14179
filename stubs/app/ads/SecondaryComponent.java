// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a Dagger component of the SDK.
package app.ads;

public class SecondaryComponent {
}
