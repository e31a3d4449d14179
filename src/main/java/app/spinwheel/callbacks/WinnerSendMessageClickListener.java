/*
 * Click handler on the winner screen that clears the reward state and then sends message code 680
 * to each game screen whose static handler field is set: six spin wheels, two scratch cards, two
 * flip cards, two slot machines and two up-down screens. A null field is skipped, so screens
 * without a handler get nothing. After the broadcast it shows the winner screen's interstitial ad.
 */
package app.spinwheel.callbacks;

import android.os.Message;
import android.view.View;

import helpers.RewardState;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.FreeScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel1;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel2;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel3;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel4;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel5;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel6;

public class WinnerSendMessageClickListener implements View.OnClickListener {

    public final WinnerScreen winnerScreen;

    public WinnerSendMessageClickListener(WinnerScreen winnerScreen) {
        this.winnerScreen = winnerScreen;
    }

    @Override
    public void onClick(View view) {
        // Clearing runs before any message is sent; since sendMessage only queues each message,
        // every receiving handler processes 680 after the reward state is already cleared.
        RewardState.clear();

        if(SpinWheel1.wheelHandler !=null){
            // A new Message is built for each handler because one Message can sit in only one
            // queue at a time; sending the same object twice would fail while it is still queued.
            Message msg = new Message();
            msg.what = 680;
            SpinWheel1.wheelHandler.sendMessage(msg);
        }
        if(SpinWheel2.wheelHandler !=null){
            Message msg = new Message();
            msg.what = 680;
            SpinWheel2.wheelHandler.sendMessage(msg);
        }
        if(SpinWheel3.wheelHandler !=null){
            Message msg = new Message();
            msg.what = 680;
            SpinWheel3.wheelHandler.sendMessage(msg);
        }
        if(SpinWheel4.wheelHandler !=null){
            Message msg = new Message();
            msg.what = 680;
            SpinWheel4.wheelHandler.sendMessage(msg);
        }
        if(SpinWheel5.wheelHandler !=null){
            Message msg = new Message();
            msg.what = 680;
            SpinWheel5.wheelHandler.sendMessage(msg);
        }
        if(SpinWheel6.wheelHandler !=null){
            Message msg = new Message();
            msg.what = 680;
            SpinWheel6.wheelHandler.sendMessage(msg);
        }


        // Scratch-card screens keep their handler in timerHandler rather than wheelHandler but
        // receive the same 680 code.
        if(FreeScratchCardScreen.timerHandler!=null){
            Message msg = new Message();
            msg.what = 680;
            FreeScratchCardScreen.timerHandler.sendMessage(msg);
        }
        if(LuckyScratchCardScreen.timerHandler !=null){
            Message msg = new Message();
            msg.what = 680;
            LuckyScratchCardScreen.timerHandler.sendMessage(msg);
        }

        // Flip-card screens expose uiHandler for the same 680 message.
        if(FreeFlipCardScreen.uiHandler!=null){
            Message msg = new Message();
            msg.what = 680;
            FreeFlipCardScreen.uiHandler.sendMessage(msg);
        }
        if(LuckyFlipCardScreen.uiHandler!=null){
            Message msg = new Message();
            msg.what = 680;
            LuckyFlipCardScreen.uiHandler.sendMessage(msg);
        }

        // Slot machine screens are reached through spinHandler.
        if(SlotMachine1.spinHandler!=null){
            Message msg = new Message();
            msg.what = 680;
            SlotMachine1.spinHandler.sendMessage(msg);
        }
        if(SlotMachine2.spinHandler!=null){
            Message msg = new Message();
            msg.what = 680;
            SlotMachine2.spinHandler.sendMessage(msg);
        }

        // Up-down screens use a field simply named handler.
        if(UpDownScreen1.handler!=null){
            Message msg = new Message();
            msg.what = 680;
            UpDownScreen1.handler.sendMessage(msg);
        }
        if(UpDownScreen2.handler!=null){
            Message msg = new Message();
            msg.what = 680;
            UpDownScreen2.handler.sendMessage(msg);
        }



        // Shown last, after every message has been queued; none of the sends above wait for their
        // handler to finish processing code 680.
        WinnerScreen.showInterstitialAd(winnerScreen);
    }
}
