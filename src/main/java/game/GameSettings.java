package game;

/** Player settings of the reward games. premium (a paid player) is never set: it stays false. */
public class GameSettings {
    public static boolean premium = false;
}
