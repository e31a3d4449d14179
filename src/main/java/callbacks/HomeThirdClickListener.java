package callbacks;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** Home's third animation: leaves the games for the gallery. */
public class HomeThirdClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeThirdClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.nextIntent = new Intent().setClassName(screen, "com.sellenor.livevideocallandchat.Gallery.MainActivity");
        HomeScreen.callStartNextActivityWithAdAndFinish(screen);
    }
}
