package helpers;

/** Cooldowns of the home screen's spin and bonus, in milliseconds. */
public class AppConstants {
    public static long spinTimerKey = 300000L;
    public static long bonusTimerKey = 300000L;
    public static int defaultDelay = 0;
}
