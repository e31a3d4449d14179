/*
 * Copies each time picker change into the timer activity's timeText as unpadded hour:minute. For
 * example, 9:05 becomes "9:5" and midnight becomes "0:0", which StartTimerClickListener rejects.
 */
package ui;

import android.widget.TimePicker;

import com.sellenor.livevideocallandchat.activity.COC_TimerActivity;

public class TimerTimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final COC_TimerActivity activity;

    public TimerTimeChangedListener(COC_TimerActivity coc_timerActivity) {
        activity = coc_timerActivity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        activity.timeText.setText(hourOfDay + ":" + minute);
    }
}
