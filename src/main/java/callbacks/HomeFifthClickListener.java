/*
 * Click handler that stores a Button_Activity intent in Home's nextIntent, then hands off to
 * HomeScreen; the ad-close listeners in this package start that same field.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.Button_Activity;

/** Home's fifth animation: leaves the games for the app's main hub. */
public class HomeFifthClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeFifthClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Set before the call below, since the launch path reads nextIntent.
        screen.nextIntent = new Intent(screen, Button_Activity.class);
        HomeScreen.callStartNextActivityWithAdAndFinish(screen);
    }
}
