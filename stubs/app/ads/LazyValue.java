// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a lazily parsed protobuf field value.
package app.ads;

public class LazyValue {
}
