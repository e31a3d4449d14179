package ui;

public class TitleUpdateRunnable implements Runnable {
    public final ProgressSeekBarListener seekListener;

    public TitleUpdateRunnable(ProgressSeekBarListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    public void run() {
        seekListener.activity.timeText.setText((String) seekListener.activity.timePair.first + ":" + ((String) seekListener.activity.timePair.second));
    }
}
