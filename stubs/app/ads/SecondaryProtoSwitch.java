// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the switch map from dispatch types to cases.
package app.ads;

public final class SecondaryProtoSwitch {
    public static final int[] cases = {1, 2, 3, 4, 5, 6, 7};
}
