/*
 * Posts one notification with a title, body and an Intent to launch, wrapping a Context to reach
 * the notification service. sendNotification first clears the app's notifications. On API 26 and
 * above it registers the high-importance channel and posts a Notification.Builder result on it;
 * older levels use a NotificationCompat.Builder with no channel. Both builders use the same
 * drawable for the small and large icons, auto-cancel, all defaults (sound, vibration, lights) and
 * a full-screen PendingIntent.
 */
package com.cydefen.basecore.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.cydefen.basecore.R;

public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ID = "channel_1";
    public static final String CHANNEL_NAME = "channel_name_1";
    /**
     * Filled by getNotificationManager on first use and reused afterwards; null until then.
     */
    private NotificationManager notificationManager;
    private Context context;

    public NotificationHelper(Context context) {
        super(context);
        this.context = context;
    }



    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel2() {
        // Creating a channel whose ID already exists does not recreate it, so calling this before
        // every post is harmless; the importance set at first creation is the one that stays.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(channel);
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildNotification(String title, String body, Intent intent) {

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for an equal
        // intent, so only the newest notification's tap target stays valid.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title).setContentText(body)
                .setSmallIcon(R.drawable.jpush_notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.jpush_notification_icon))
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL);
    }


    public NotificationCompat.Builder buildCompatNotification(String title, String body, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        return new NotificationCompat.Builder(getApplicationContext()).setContentTitle(title)
                .setContentText(body).setSmallIcon(R.drawable.jpush_notification_icon)
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.jpush_notification_icon))
                .setFullScreenIntent(pendingIntent, true);
    }

    public void sendNotification(String title, String body, Intent intent){
        NotificationManager manager = getNotificationManager();
        // cancelAll together with the fixed ID 1 leaves at most one notification of the app after
        // each call, with each new call replacing the previous one.
        manager.cancelAll();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2();
            manager.notify(1, buildNotification(title,body,intent).build());
        } else {
            manager.notify(1, buildCompatNotification(title,body,intent).build());
        }
    }


}
