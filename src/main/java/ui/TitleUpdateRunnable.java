/*
 * Writes the activity's formatted currentTime pair into currentTimeText as first:second.
 * ProgressSeekBarListener posts it to the UI thread for this view update.
 */
package ui;

public class TitleUpdateRunnable implements Runnable {
    public final ProgressSeekBarListener seekListener;

    public TitleUpdateRunnable(ProgressSeekBarListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    public void run() {
        seekListener.activity.currentTimeText.setText((String) seekListener.activity.currentTime.first + ":" + ((String) seekListener.activity.currentTime.second));
    }
}
