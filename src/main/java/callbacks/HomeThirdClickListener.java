/*
 * Click handler that stores a Gallery MainActivity intent in Home's nextIntent and then calls
 * HomeScreen's start-and-finish path, which reads that field.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;
import com.sellenor.livevideocallandchat.Gallery.MainActivity;

/** Home's third animation: leaves the games for the gallery. */
public class HomeThirdClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeThirdClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Assigned first, since the launch path reads nextIntent.
        screen.nextIntent = new Intent(screen, MainActivity.class);
        HomeScreen.callStartNextActivityWithAdAndFinish(screen);
    }
}
