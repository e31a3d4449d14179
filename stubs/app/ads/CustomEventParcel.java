// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a parcel of the ad-listener calls.
package app.ads;

public class CustomEventParcel {
}
