/*
 * Starts MyService for any broadcast this receiver gets, and picks the start call by platform
 * version.
 */
package com.sellenor.livevideocallandchat.Gallery.storymaker.FirebaseNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class MyBroadCastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // From API 26 the service is started as a foreground service, so MyService must call
        // startForeground soon after. Older releases use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                context.startForegroundService(new Intent(context, MyService.class));
            } catch (Exception e) {

            }
        }        else
        {
            context.startService(new Intent(context,MyService.class));
        }
    }
}
