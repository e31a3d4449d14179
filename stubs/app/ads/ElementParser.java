// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the parser a Decoder hands its output to.
package app.ads;

public interface ElementParser {
}
