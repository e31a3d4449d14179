/*
 * Runs the music player in the background: it drives the shared static MediaPlayer held in
 * COC_PlayerActivity and keeps a foreground notification built from one RemoteViews layout.
 * onStartCommand picks a branch by the intent's action string. That action comes either from the
 * PendingIntents that showNotification attaches to the notification's buttons or from any other
 * caller of startService. The start branch copies title and subtitle into NowPlaying, the player
 * screens and the layout, then calls showNotification. The play, prev, next and stop branches
 * toggle or tear down playback and also update static views in PlayerFragment and
 * COC_PlayerActivity. The play branch re-posts the notification field, which only showNotification
 * assigns, so it depends on an earlier start action.
 */
package com.sellenor.livevideocallandchat;

import app.media.ui.PlayerFragment;

import app.media.model.NowPlaying;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import app.listeners.PlayerAudioFocusListener;
import app.listeners.PlayerStopTimer;

import java.util.ArrayList;

import compat.NotificationAction;
import compat.NotificationBundles;

/**
 * Started-only service; its static fields outlive any one instance, and the UI state it edits
 * lives in static fields of other classes.
 */
public class COC_PlayerService extends Service {
    /**
     * Album image shown in the notification on the start action; while null, the layout falls back
     * to the ic_music drawable.
     */
    public static Bitmap albumArt;
    /**
     * Last notification built by showNotification; the play branch passes it to startForeground
     * again so that icon changes made on remoteViews reach the shade.
     */
    public Notification notification;
    /**
     * At most one sleep countdown at a time: startSleepTimer cancels any previous timer before
     * replacing it, and onDestroy cancels it and clears the field.
     */
    public static CountDownTimer sleepTimer;
    /**
     * Layout that onCreate inflates, onStartCommand edits and showNotification attaches as both
     * the normal and the expanded content. Edits appear on screen only once the notification is
     * posted again.
     */
    public RemoteViews remoteViews;
    /**
     * The same instance must go to both requestAudioFocus and abandonAudioFocus, or onDestroy
     * would not release the focus taken in onStartCommand.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener = new PlayerAudioFocusListener(this);

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so clients can only talk to the service through
        // startService intents.
        return null;
    }

    @Override
    public void onCreate() {
        // Makes sure a player exists even when the activity never created one, since every branch
        // below calls it without a null check.
        if (COC_PlayerActivity.mediaPlayer==null) {
            COC_PlayerActivity.mediaPlayer = new MediaPlayer();
        }
        // Inflated here because onCreate runs before the first onStartCommand, which writes into
        // this layout straight away.
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification);

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("SERVICE", "onStartCommand: ");

        // Checked again on each command because the field is static and public, so it can change
        // between commands.
        if (COC_PlayerActivity.mediaPlayer==null) {
            COC_PlayerActivity.mediaPlayer = new MediaPlayer();
        }

        try {
            // A start with a null intent or one without an action throws here. The catch below
            // logs it, and no audio focus is requested after the try.
            if (intent.getAction()
                    .equals("action.startforeground")) {
                // Unlike playPauseImage, the PlayerFragment views are used without a null check.
                // If any is null, the outer catch skips the rest of the branch, including
                // showNotification.
                PlayerFragment.bottomLayout.setVisibility(View.VISIBLE);

                String title = intent.getStringExtra("title");
                String subtitle = intent.getStringExtra("subtitle");
                // Stored in NowPlaying so other screens can read the current track after this
                // intent is gone.
                NowPlaying.title = title;
                NowPlaying.subtitle = subtitle;

                remoteViews.setTextViewText(R.id.title, title);
                remoteViews.setTextViewText(R.id.subtitle, subtitle);
                PlayerFragment.titleView.setText(title);
                PlayerFragment.subtitleView.setText(subtitle);
                Log.e("TXT1", title);
                // The activity's image may not exist, for example while only the fragment is
                // shown, so it is guarded.
                if (COC_PlayerActivity.playPauseImage!=null) {
                    COC_PlayerActivity.playPauseImage.setImageResource(R.drawable.exo_controls_pause);
                }

                // The start action assumes playback has begun, so every control shows the pause
                // icon.
                PlayerFragment.playPauseButton.setImageResource(R.drawable.exo_controls_pause);
                remoteViews.setImageViewResource(R.id.play, R.drawable.exo_controls_pause);

                // A null albumArt picks the bundled music icon; otherwise the bitmap is drawn into
                // the layout.
                if (albumArt == null) {
                    remoteViews.setImageViewResource(R.id.albumArt, R.drawable.ic_music);
                } else {
                    remoteViews.setImageViewBitmap(R.id.albumArt, albumArt);
                }

                // Builds the notification and posts it with startForeground, which also fills the
                // notification field for later play toggles.
                showNotification();

            } else if (intent.getAction()
                    .equals("action.play")) {
                // Acts as a toggle. If the player is playing, it pauses and every control shows
                // the play icon. If it is paused, it resumes and the controls show pause.
                if (COC_PlayerActivity.mediaPlayer.isPlaying()) {
                    COC_PlayerActivity.mediaPlayer.pause();
                    if (COC_PlayerActivity.playPauseImage!=null) {
                        COC_PlayerActivity.playPauseImage.setImageResource(R.drawable.exo_controls_play);
                    }
                    PlayerFragment.playPauseButton.setImageResource(R.drawable.exo_controls_play);
                    remoteViews.setImageViewResource(R.id.play, R.drawable.exo_controls_play);
                    // Posting with the same id 101 replaces the current notification, and its
                    // content view is the edited remoteViews, so the new icon appears.
                    startForeground(101, notification);

                } else {
                    COC_PlayerActivity.mediaPlayer.start();
                    if (COC_PlayerActivity.playPauseImage!=null) {
                        COC_PlayerActivity.playPauseImage.setImageResource(R.drawable.exo_controls_pause);
                    }
                    PlayerFragment.playPauseButton.setImageResource(R.drawable.exo_controls_pause);
                    remoteViews.setImageViewResource(R.id.play, R.drawable.exo_controls_pause);
                    startForeground(101, notification);

                }
            } else if (intent.getAction()
                    .equals("action.stopforeground")) {
                // Hides the mini player bar in the fragment before tearing down.
                PlayerFragment.bottomLayout.setVisibility(View.GONE);

                // stopForeground(true) removes the notification and stopSelf then ends the
                // service, which leads to onDestroy releasing audio focus and the sleep timer.
                // stop and reset put the shared player back in its idle state so a new source can
                // be set.
                stopForeground(true);
                stopSelf();
                COC_PlayerActivity.mediaPlayer.stop();
                COC_PlayerActivity.mediaPlayer.reset();

                try {
                    // Closes the player screen through its back button; any failure, such as a
                    // missing button, is swallowed so the teardown above still counts.
                    COC_PlayerActivity.backButton.performClick();
                } catch (Exception e) {
                    // Ignored
                }

            } else if (intent.getAction().equals("action.prev")) {
                // The notification's prev button is routed to the activity's stopButton, and next
                // to its playButton, by simulating clicks.
                COC_PlayerActivity.stopButton.performClick();
            } else if (intent.getAction().equals("action.next")) {
                COC_PlayerActivity.playButton.performClick();
            } else if (intent.getAction().equals("STARTTIMER")){
                // Hour and minute arrive as strings. For example, "1" and "30" give
                // (1*60+30)*60*1000 = 5,400,000 ms. A missing or non-numeric value makes parseInt
                // throw, and the outer catch only logs it.
                String hrs = intent.getStringExtra("hour");
                String min = intent.getStringExtra("minute");

                int mn = Integer.parseInt(min);
                int hr = Integer.parseInt(hrs);
                long duration = (hr*60+mn)*60*1000;
                startSleepTimer(duration);
            }
        } catch (Exception e) {
            // Every failure in the branches ends here, so a bad intent never crashes the service.
            Log.e("SERVICE", "onStartCommand: "+e);
        }

        // Request audio focus for playback, this registers the focusListener which listens for changes in focus
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // This is requested on start commands that carry an action other than stop.
        String action = intent != null ? intent.getAction() : null;
        // Focus is requested only for a non-null action other than stop. An intent with no action,
        // such as the restart sent from onTaskRemoved, takes no focus.
        if (action != null && !action.equals("action.stopforeground")) {
            am.requestAudioFocus(focusListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }

        // If the process is killed, the system does not recreate the service on its own.
        // onTaskRemoved restarts it explicitly.
        return START_NOT_STICKY;
    }

    /**
     * Wires the four button PendingIntents into remoteViews, builds an ongoing notification around
     * that layout (using a channel on Android O and later), stores it in the notification field
     * and posts it in the foreground with id 101.
     */
    public final void showNotification() {

        // PendingIntent的功用是，当Pendingintent触发的时候，就会启动某个Activity，或者启动某个Service等
        Intent notificationIntent = new Intent(this, COC_MainActivity.class);
        // Tapping the notification body opens COC_MainActivity in a fresh task, because of
        // NEW_TASK together with CLEAR_TASK.
        notificationIntent.setAction("action.main");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent playIntent = new Intent(this, COC_PlayerService.class);
        playIntent.setAction("action.play");
        // All service PendingIntents share request code 0 but carry different actions. Intent
        // matching compares actions, so they stay four separate PendingIntents instead of
        // overwriting one another.
        PendingIntent playPendingIntent = PendingIntent.getService(this, 0,
                playIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(this, COC_PlayerService.class);
        stopIntent.setAction("action.stopforeground");
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 0,
                stopIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent prevIntent = new Intent(this, COC_PlayerService.class);
        prevIntent.setAction("action.prev");
        PendingIntent prevPendingIntent = PendingIntent.getService(this, 0,
                prevIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent nextIntent = new Intent(this, COC_PlayerService.class);
        nextIntent.setAction("action.next");
        PendingIntent nextPendingIntent = PendingIntent.getService(this, 0,
                nextIntent, PendingIntent.FLAG_IMMUTABLE);

        // The remoteViews variable is the view that we have declared as a field.
        // We will set all the Intents to its Buttons.
        remoteViews.setOnClickPendingIntent(R.id.play, playPendingIntent);
        // R.id.close sends the stop action, which removes the notification and ends the service.
        remoteViews.setOnClickPendingIntent(R.id.close, stopPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.prev, prevPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.next, nextPendingIntent);

        // Android O and later need a channel and the channel-aware builder; older versions take
        // the short path at the end of the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "Channel123";
            String channelName= "Channel";

            // Re-creating a channel whose id already exists does not reset it, so calling this on
            // every showNotification is harmless. IMPORTANCE_NONE keeps the channel from making
            // sound or popping up.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            ArrayList<NotificationAction> actions =  new ArrayList<NotificationAction>();
            ArrayList<NotificationAction> wearableActions =  new ArrayList<NotificationAction>();

            // This bare Notification only holds default field values, which the builder chain
            // below reads back one by one.
            Notification notification = new Notification();
            notification.when = System.currentTimeMillis();
            notification.audioStreamType = -1;

            ArrayList<String> people = new ArrayList<String>();

            // Setting the ongoing flag here makes setOngoing below evaluate to true, so the user
            // cannot swipe the notification away while playback runs.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            //这样，Notification也没有办法删除，只有在程序退出时，我们才调用stopForeground(true)，或者stopSelft()，Notification就被清除了。
            notification.icon = R.mipmap.ic_notification;
            // The collapsed view is the shared remoteViews, so button icons and text follow the
            // edits made in onStartCommand.
            notification.contentView = remoteViews;

            Bundle extras = new Bundle();

            Notification.Builder builder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
            } else {
                builder = new Notification.Builder(this);
            }

            builder
                    .setWhen(notification.when)
                    .setSmallIcon(notification.icon, notification.iconLevel)
                    .setContent(notification.contentView)
                    .setTicker(notification.tickerText, null)
                    .setVibrate(notification.vibrate)
                    .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                    .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setDefaults(notification.defaults)
                    .setContentTitle(null)
                    .setContentText(null)
                    .setContentInfo(null)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(notification.deleteIntent)
                    .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                    .setLargeIcon((Bitmap) null)
                    .setNumber(0)
                    .setProgress(0, 0, false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder.setSubText(null)
                        .setUsesChronometer(false)
                        .setPriority(4);
            }

            for (NotificationAction action : actions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // From Android M the action takes an Icon object; older versions take only a
                    // resource id, using 0 when there is no icon.
                    IconCompat iconCompat = action.getIconCompat();
                    Notification.Action.Builder actionBuilder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        actionBuilder =
                                new Notification.Action.Builder(
                                        iconCompat != null ? iconCompat.toIcon() : null,
                                        action.title,
                                        action.actionIntent);
                    } else {
                        actionBuilder =
                                new Notification.Action.Builder(
                                        iconCompat != null ? iconCompat.getResId() : 0,
                                        action.title,
                                        action.actionIntent);
                    }
                    if (action.remoteInputs != null) {
                        RemoteInput[] remoteInputs = new RemoteInput[action.remoteInputs.length];
                        if (action.remoteInputs.length > 0) {
                            // remote inputs cannot be converted here
                            throw null;
                        }
                        for (RemoteInput remoteInput : remoteInputs) {
                            actionBuilder.addRemoteInput(remoteInput);
                        }
                    }
                    Bundle actionExtras;
                    if (action.extras != null) {
                        // The action's extras are copied into a new Bundle so that the support
                        // keys added below do not write into the action's own bundle.
                        actionExtras = new Bundle(action.extras);
                    } else {
                        actionExtras = new Bundle();
                    }
                    actionExtras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                    // Each setting is stored in the extras for every version, but passed to the
                    // framework builder only on the version that has the matching setter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        actionBuilder.setAllowGeneratedReplies(action.allowGeneratedReplies);
                    }
                    actionExtras.putInt("android.support.action.semanticAction", action.semanticAction);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        actionBuilder.setSemanticAction(action.semanticAction);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        actionBuilder.setContextual(action.contextual);
                    }
                    actionExtras.putBoolean("android.support.action.showsUserInterface", action.getShowsUserInterface());
                    actionBuilder.addExtras(actionExtras);
                    builder.addAction(actionBuilder.build());
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder.setShowWhen(true);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder.setLocalOnly(false)
                        .setGroup(null)
                        .setGroupSummary(false)
                        .setSortKey(null);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // CATEGORY_SERVICE marks this as a running-service notification, not a message.
                builder.setCategory(Notification.CATEGORY_SERVICE)
                        .setColor(0)
                        .setVisibility(View.VISIBLE)
                        .setPublicVersion(null)
                        .setSound(notification.sound, notification.audioAttributes);

                for (String person : people) {
                    builder.addPerson(person);
                }
            }

            Bundle bundle = null;
            if (wearableActions.size() > 0) {
                bundle = new Bundle();
                // Invisible actions are collected under numbered keys "0", "1", … in a nested
                // bundle and placed under the same extension key in both bundle and extras.
                Bundle wearableBundle = bundle.getBundle("android.car.EXTENSIONS");
                wearableBundle =
                        wearableBundle != null ? wearableBundle : new Bundle();

                Bundle k = new Bundle();

                for (int i = 0; i < wearableActions.size(); i++) {
                    k.putBundle(Integer.toString(i), NotificationBundles.getBundleForAction(wearableActions.get(i)));
                }
                wearableBundle.putBundle("invisible_actions", k);

                bundle =
                        bundle != null ? bundle : new Bundle();
                bundle.putBundle("android.car.EXTENSIONS", wearableBundle);

                extras.putBundle("android.car.EXTENSIONS", wearableBundle);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Android N and later the expanded view also uses remoteViews, so expanding the
                // notification shows the same controls.
                builder.setExtras(bundle)
                        .setRemoteInputHistory((CharSequence[]) null);
                if (remoteViews != null) {
                    builder.setCustomBigContentView(remoteViews);
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setBadgeIconType(0)
                        .setShortcutId(null)
                        .setTimeoutAfter(0)
                        .setGroupAlertBehavior(0);
                // On O and later the channel governs sound, lights and vibration. Clearing them on
                // the builder leaves the channel's silent settings in force.
                if (!TextUtils.isEmpty(NOTIFICATION_CHANNEL_ID)) {
                    builder.setSound(null)
                            .setDefaults(0)
                            .setLights(0, 0, 0)
                            .setVibrate(null);
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setAllowSystemGeneratedContextualActions(true);
                builder.setBubbleMetadata(null);
            }
            Notification builtNotification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Builds the notification from everything set above.
                builtNotification = builder.build();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builtNotification = builder.build();
                if (false) {
                    if (builtNotification.getGroup() != null
                            && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && 0 == 2) {
                        builtNotification.sound = null;
                        builtNotification.vibrate = null;
                        builtNotification.defaults &= ~Notification.DEFAULT_SOUND;
                        builtNotification.defaults &= ~Notification.DEFAULT_VIBRATE;
                    }
                    if (builtNotification.getGroup() != null
                            && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                            && 0 == 1) {
                        builtNotification.sound = null;
                        builtNotification.vibrate = null;
                        builtNotification.defaults &= ~Notification.DEFAULT_SOUND;
                        builtNotification.defaults &= ~Notification.DEFAULT_VIBRATE;
                    }
                }
            } else {
                builder.setExtras(extras);
                builtNotification = builder.build();
                if (remoteViews != null) {
                    builtNotification.bigContentView = remoteViews;
                }
                if (false) {
                    if (builtNotification.getGroup() != null
                            && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                            && 0 == 2) {
                        builtNotification.sound = null;
                        builtNotification.vibrate = null;
                        builtNotification.defaults &= ~Notification.DEFAULT_SOUND;
                        builtNotification.defaults &= ~Notification.DEFAULT_VIBRATE;
                    }
                    if (builtNotification.getGroup() != null
                            && (builtNotification.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                            && 0 == 1) {
                        builtNotification.sound = null;
                        builtNotification.vibrate = null;
                        builtNotification.defaults &= ~Notification.DEFAULT_SOUND;
                        builtNotification.defaults &= ~Notification.DEFAULT_VIBRATE;
                    }
                }
            }

            // Kept in the field so the play branch can re-post it without rebuilding.
            this.notification = builtNotification;

        } else {
            // Below Android O the notification is built empty and its public fields are set
            // directly: the shared layout for both the collapsed and the expanded view, the
            // ongoing flag, the icon and the tap intent.
            notification = new Notification.Builder(this).build();
            notification.contentView = remoteViews;
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.icon = R.mipmap.ic_notification;
            notification.contentIntent = pendingIntent;
            notification.bigContentView = remoteViews;
        }
        // Id 101 matches the play branch, so each post replaces this notification instead of
        // adding a second one.
        startForeground(101, notification);
    }

    @Override
    public void onDestroy() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Releases focus with the same listener instance that onStartCommand registered.
        am.abandonAudioFocus(focusListener);
        if (sleepTimer != null) {
            sleepTimer.cancel();
            // Nulling the static field stops a later startSleepTimer from cancelling a timer that
            // is already finished.
            sleepTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Starts the service again with an intent that has no action, so none of the
        // onStartCommand branches runs and no audio focus is requested. The service simply keeps
        // running after the task is swiped away.
        startService(new Intent(this, COC_PlayerService.class));
    }

    public void startSleepTimer(long duration) {
        // If already playing a timer, cancel it
        if (sleepTimer != null) {
            // Cancelling first means a new sleep request replaces the old countdown instead of
            // running alongside it.
            sleepTimer.cancel();
        }
        // create a new timer for the duration long passed in.
        // it doesnt get called until .start() is called below.
        sleepTimer = new PlayerStopTimer(this, duration, 1000);
        sleepTimer.start();
    }
}
