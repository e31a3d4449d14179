/*
 * Writes the player activity's current time into its time label as the pair's first and second
 * strings joined by a colon, reaching the activity through the seek-bar listener's previous-song
 * task.
 */
package ui;

public class AltTitleRunnable implements Runnable {
    public final PlayerSeekBarListener outer;

    public AltTitleRunnable(PlayerSeekBarListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.previousSongTask.activity.currentTimeText.setText(((String) outer.previousSongTask.activity.currentTime.first) + ":" + ((String) outer.previousSongTask.activity.currentTime.second));
    }
}
