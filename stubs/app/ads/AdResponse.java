// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): an ad response.
package app.ads;

public class AdResponse {
}
