// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): an item with a score.
package app.ads;

public class ScoredItem {
    public int score;
}
