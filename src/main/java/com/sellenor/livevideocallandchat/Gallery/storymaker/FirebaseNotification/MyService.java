/*
 * Keeps itself running by asking for its own start again. Each start command puts the service in
 * the foreground on API 26+ and then calls onTaskRemoved directly. That call sends the
 * package-scoped restore broadcast and sets a one-shot alarm that starts this service again about
 * one second later. onDestroy sends the same broadcast. Binding is not offered, because onBind
 * returns null.
 */
package com.sellenor.livevideocallandchat.Gallery.storymaker.FirebaseNotification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

public class MyService extends Service {

    @Override
    public IBinder onBind(Intent arg0)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public void onDestroy()
    {
        try {
            // Same action, extra and package as the broadcast in onTaskRemoved. setPackage limits
            // delivery to receivers inside this app.
            Intent broadcastIntent = new Intent("com.sellenor.livevideocallandchat");
            broadcastIntent.putExtra("yourvalue", "torestore");
            broadcastIntent.setPackage(getPackageName());
            sendBroadcast(broadcastIntent);
        } catch(Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        return super.onUnbind(intent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Started with startForegroundService by MyBroadCastReceiver: it must go foreground.
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("gallery_service", "Gallery", NotificationManager.IMPORTANCE_MIN));
            // The channel created just above must exist before this notification is posted on API
            // 26+. Creating a channel that already exists does not add a second one, so repeated
            // starts are fine.
            startForeground(1, new Notification.Builder(this, "gallery_service")
                    .setSmallIcon(android.R.drawable.ic_menu_gallery).setContentTitle("Gallery").build());
        }
        try {
            // Called by hand, so every start command also sends the broadcast and schedules the
            // next restart alarm.
            onTaskRemoved(intent);
        } catch (Exception e) {

        }
        // START_NOT_STICKY means the system does not recreate the service itself after killing it.
        // The alarm set in onTaskRemoved is what starts it again.
        return START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {

        Intent broadcastIntent = new Intent("com.sellenor.livevideocallandchat");
        broadcastIntent.putExtra("yourvalue", "torestore");
        broadcastIntent.setPackage(getPackageName());
        sendBroadcast(broadcastIntent);
        try {
            Intent restartServiceIntent = new Intent(getApplicationContext(),
                    this.getClass());
            restartServiceIntent.setPackage(getPackageName());
            // Request code 1 with FLAG_ONE_SHOT makes this pending intent usable once. API 31 and
            // later require either FLAG_IMMUTABLE or FLAG_MUTABLE to be given.
            PendingIntent restartServicePendingIntent = PendingIntent.getService(
                    getApplicationContext(), 1, restartServiceIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmService = (AlarmManager) getApplicationContext()
                    .getSystemService(Context.ALARM_SERVICE);
            if (alarmService != null) {
                // ELAPSED_REALTIME does not wake a sleeping device, so the start waits until it
                // wakes. The trigger is 1000 ms after now, and on newer releases set may deliver
                // it inexactly.
                alarmService.set(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + 1000,
                        restartServicePendingIntent);
            }
        } catch (Exception e) {

        }

        super.onTaskRemoved(rootIntent);
    }
}
