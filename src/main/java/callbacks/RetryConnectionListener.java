package callbacks;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.SpinWheel.MainActivity;

/** "Retry" on the games' no-connection dialog: start the splash over. */
public class RetryConnectionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RetryConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.recreate();
    }
}
