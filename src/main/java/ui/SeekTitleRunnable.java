/*
 * Writes the player activity's currentTime pair into its time label as first:second, reached
 * through the seek-bar listener's owner.
 */
package ui;

public class SeekTitleRunnable implements Runnable {
    public final SeekBarListener outer;

    public SeekTitleRunnable(SeekBarListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.owner.activity.currentTimeText.setText(((String) outer.owner.activity.currentTime.first) + ":" + ((String) outer.owner.activity.currentTime.second));
    }
}
