// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told the outcome of a future.
package app.ads;

public interface FutureListener<T> {
    void onSuccess(T value);

    void onFailure(Throwable throwable);
}
