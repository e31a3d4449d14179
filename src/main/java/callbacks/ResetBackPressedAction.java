package callbacks;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** Two seconds after a first back press on Home: a later press starts over. */
public class ResetBackPressedAction implements Runnable {
    public final HomeScreen screen;

    public ResetBackPressedAction(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.backPressedOnce = false;
    }
}
