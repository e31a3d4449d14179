// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a typed Dagger provider.
package app.ads;

public interface TypedProvider<T> {
    T get();
}
