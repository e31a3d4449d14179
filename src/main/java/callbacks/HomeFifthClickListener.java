package callbacks;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** Home's fifth animation: leaves the games for the app's main hub. */
public class HomeFifthClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeFifthClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.nextIntent = new Intent().setClassName(screen, "com.sellenor.livevideocallandchat.Button_Activity");
        HomeScreen.callStartNextActivityWithAdAndFinish(screen);
    }
}
