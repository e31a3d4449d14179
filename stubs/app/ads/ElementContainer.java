// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the output a Decoder is set to.
package app.ads;

public interface ElementContainer {
}
