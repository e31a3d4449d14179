package helpers;

/** Whether the home bonus (+150) was collected and not yet cleared by a finished round. */
public class RewardState {
    public static boolean bonusCollected = false;

    public static void onBonusCollected() {
        bonusCollected = true;
    }

    public static void clear() {
        bonusCollected = false;
    }
}
