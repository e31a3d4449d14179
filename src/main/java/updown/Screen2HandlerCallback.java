package updown;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/** The paid 7 up 7 down messages: 100 shows the stored values again, 680 turns the card back for a new round. */
public class Screen2HandlerCallback implements Handler.Callback {
    public final UpDownScreen2 screen;

    public Screen2HandlerCallback(UpDownScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            UpDownScreen2.refreshHint(screen);
        } else if (msg.what == 680) {
            if (screen.flipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                screen.flipView.flipTheView(false);
            }
            UpDownScreen2.resetScreen(screen);
        }
        return false;
    }
}
