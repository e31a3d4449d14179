/*
 * Click handler that stores a COC_MainActivity intent in Home's nextIntent and then calls
 * HomeScreen's start-and-finish path, which reads that field.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

/** Home's second animation: leaves the games for the music player. */
public class HomeSecondClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeSecondClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Assigned before the call so the launch path finds this intent.
        screen.nextIntent = new Intent(screen, COC_MainActivity.class);
        HomeScreen.callStartNextActivityWithAdAndFinish(screen);
    }
}
