// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a protobuf message parser.
package app.ads;

public interface ProtoParser<T> {
}
