package com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

/**
 * How to use the status saver: a static page of steps.
 */
public class StatusSaver_UseAppActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statussaver_activity_use_app);
    }
}
