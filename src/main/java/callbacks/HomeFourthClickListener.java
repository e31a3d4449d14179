/*
 * Click handler that stores a StatusSaver_MainActivity intent in Home's nextIntent and then calls
 * HomeScreen's start-and-finish path, which reads that field.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_MainActivity;

/** Home's fourth animation: leaves the games for the status saver. */
public class HomeFourthClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeFourthClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Overwrites any intent left by an earlier click, so only the latest choice is started.
        screen.nextIntent = new Intent(screen, StatusSaver_MainActivity.class);
        HomeScreen.callStartNextActivityWithAdAndFinish(screen);
    }
}
