// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a protobuf message or builder.
package app.ads;

public interface ProtoMessageLike {
}
