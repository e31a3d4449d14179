package helpers;

/** Told when the home bonus (+150) is collected and when a round clears it; nothing reads that state, so none is kept. */
public class RewardState {
    public static void onBonusCollected() {
    }

    public static void clear() {
    }
}
