// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the parameters of an ad request.
package app.ads;

public class AdRequestParams {
    public String requestId;
}
