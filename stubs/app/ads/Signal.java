// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): one collected signal.
package app.ads;

public class Signal {
}
