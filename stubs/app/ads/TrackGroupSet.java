// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the track groups of the bundled player.
package app.ads;

public class TrackGroupSet {
}
