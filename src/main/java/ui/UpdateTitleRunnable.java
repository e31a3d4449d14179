/*
 * Writes the activity's currentTime pair as first:second into the time label, reached through the
 * progress timer task.
 */
package ui;

public class UpdateTitleRunnable implements Runnable {
    public final ProgressTimerTask outer;

    public UpdateTitleRunnable(ProgressTimerTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.currentTimeText.setText(((String) outer.activity.currentTime.first) + ":" + ((String) outer.activity.currentTime.second));
    }
}
