/*
 * Click handler that stores a LiveVideoCallMainActivity intent in Home's nextIntent and then hands
 * off to HomeScreen, whose ad-close listeners start that field.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

/** Home's first animation: leaves the games for the live video call section. */
public class HomeFirstClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeFirstClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Must be assigned before the call below, which leads to reading nextIntent.
        screen.nextIntent = new Intent(screen, LiveVideoCallMainActivity.class);
        HomeScreen.callStartNextActivityWithAdAndFinish(screen);
    }
}
