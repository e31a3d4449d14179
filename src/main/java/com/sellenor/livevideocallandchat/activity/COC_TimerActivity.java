package com.sellenor.livevideocallandchat.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import ui.BackClickListener;
import ui.StartTimerClickListener;
import ui.TimerTimeChangedListener;

/**
 * Sleep timer: pick hours and minutes, then start; the player service stops the music at the end.
 */
public class COC_TimerActivity extends AppCompatActivity {
    /** "hours:minutes" as picked; "0:0" until a time is picked. */
    public TextView timeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coc_timer);
        timeText = findViewById(R.id.timer_text);
        timeText.setText("0:0");
        TimePicker picker = findViewById(R.id.timer_picker);
        picker.setIs24HourView(true);
        picker.setOnTimeChangedListener(new TimerTimeChangedListener(this));
        findViewById(R.id.timer_start).setOnClickListener(new StartTimerClickListener(this));
        findViewById(R.id.timer_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
