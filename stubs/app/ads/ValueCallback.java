// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a callback that receives one value.
package app.ads;

public interface ValueCallback<T> {
}
