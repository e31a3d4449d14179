// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the input a Decoder reads.
package app.ads;

public interface ByteSource {
}
