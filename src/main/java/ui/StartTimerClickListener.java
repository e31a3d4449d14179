/*
 * Starts a sleep timer from the timer screen. It reads the hour:minute text written by
 * TimerTimeChangedListener and rejects "0:0". Otherwise it sets the player's static
 * sleepTimerActive flag, sends STARTTIMER with the hour and minute strings to the player service,
 * shows a confirmation and leaves the screen.
 */
package ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;
import com.sellenor.livevideocallandchat.activity.COC_TimerActivity;

public class StartTimerClickListener implements View.OnClickListener {
    public final COC_TimerActivity activity;

    public StartTimerClickListener(COC_TimerActivity coc_timerActivity) {
        activity = coc_timerActivity;
    }

    @Override
    public void onClick(View v) {
        String hhmm = activity.timeText.getText().toString();
        String[] hhmmSplit=hhmm.split(":");
        // The text must contain a colon, or reading index 1 throws; for example, "7:30" gives hour
        // "7" and minute "30".
        final String hour = hhmmSplit[0];
        final String minute = hhmmSplit[1];
        if(hhmm.equals("0:0")){
            Toast.makeText(activity,"please Select the time first",Toast.LENGTH_SHORT).show();
        }else{
            COC_PlayerActivity.sleepTimerActive=true;
            Intent timerIntent=new Intent(activity,COC_PlayerService.class);
            timerIntent.setAction("STARTTIMER");
            timerIntent.putExtra("hour",hour);
            timerIntent.putExtra("minute",minute);
            activity.startService(timerIntent);
            Toast.makeText(activity,"Timer set for "+hour+" hour and "+minute+" minutes",Toast.LENGTH_SHORT).show();

            activity.onBackPressed();
        }
    }
}
