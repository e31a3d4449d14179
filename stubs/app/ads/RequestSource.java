// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the ad request a RequestInfo is made from.
package app.ads;

public class RequestSource {
    public String id;
}
