package game;

/**
 * A card of the reward games: its picture, the lucky-flip prize key, the lucky-scratch symbol and
 * the up-down value (2-12).
 */
public class ScratchCardItem {
    public final int imageResId;
    public final String prizeKey;
    public final int symbol;
    public final int value;

    public ScratchCardItem(int imageResId, String prizeKey, int symbol, int value) {
        this.imageResId = imageResId;
        this.prizeKey = prizeKey;
        this.symbol = symbol;
        this.value = value;
    }
}
