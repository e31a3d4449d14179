package callbacks;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.SpinWheel.MainActivity;

/** The games' splash, two seconds on: open the games' home and close the splash. */
public class LaunchDelayAction implements Runnable {
    public final MainActivity activity;

    public LaunchDelayAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeScreen.class));
        activity.finish();
    }
}
