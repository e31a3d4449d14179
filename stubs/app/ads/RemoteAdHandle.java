// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the handle of a remote ad.
package app.ads;

public interface RemoteAdHandle {
}
