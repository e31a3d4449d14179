package updown;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/** The free 7 up 7 down messages: 100 shows the stored values again, 680 turns the card back for a new round. */
public class Screen1HandlerCallback implements Handler.Callback {
    public final UpDownScreen1 screen;

    public Screen1HandlerCallback(UpDownScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            UpDownScreen1.refreshFreeCount(screen);
        } else if (msg.what == 680) {
            if (screen.flipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                screen.flipView.flipTheView(false);
            }
            UpDownScreen1.resetScreen(screen);
        }
        return false;
    }
}
