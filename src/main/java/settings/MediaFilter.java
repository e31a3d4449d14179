package settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * Vault state shared by its screens: the media kind the gallery lists, the PIN-recovery flag, the
 * security question and answer, and the file paths of the album open in the full-screen viewer.
 */
public class MediaFilter {
    /** 1 = images and videos, 2 = images only, 3 = videos only. */
    public static int mediaType = 1;
    /** True while the security screen runs in recovery mode (forgot PIN). */
    public static boolean securityEnabled = false;
    /** Paths of the album last listed by getFilePaths. */
    public static ArrayList<String> paths = new ArrayList<>();

    private static final String PREFS = "MY_PREFS";
    private static final String KEY_ANSWER = "SecurityAnswer";
    private static final String KEY_QUESTION = "SecurityQuestionNumber";

    public MediaFilter(Context context) {
    }

    /** The saved security answer, or null when none is saved. */
    public static String getStoredValue(Context context) {
        return context.getSharedPreferences(PREFS, 0).getString(KEY_ANSWER, null);
    }

    /** Saves the security answer; null removes it. */
    public static void saveAnswer(Context context, String answer) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, 0).edit();
        if (answer == null) {
            editor.remove(KEY_ANSWER);
        } else {
            editor.putString(KEY_ANSWER, answer);
        }
        editor.apply();
    }

    public static void saveQuestion(Context context, Integer question) {
        context.getSharedPreferences(PREFS, 0).edit().putInt(KEY_QUESTION, question).apply();
    }

    /** Lists the files of a vault album in the order the album screen shows them. */
    public List getFilePaths(String album, Context context) {
        paths = new ArrayList<>();
        File[] files = AppUtils.getTempFile(album).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
