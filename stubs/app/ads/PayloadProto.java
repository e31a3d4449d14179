// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a protobuf message nested in another.
package app.ads;

public class PayloadProto {
    public static final PayloadProto DEFAULT_INSTANCE = new PayloadProto();
}
