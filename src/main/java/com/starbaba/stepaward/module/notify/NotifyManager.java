/*
 * Posts one ongoing low-importance notification titled with the app name, which opens MainActivity
 * when tapped. From Android 8.0 a notification needs a channel, so the channel is created and
 * bound to the builder first; older versions skip that step.
 */
package com.starbaba.stepaward.module.notify;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.obraren.step_obraren.R;
import com.starbaba.stepaward.module.main.MainActivity;

public final class NotifyManager {

    public static final NotifyManager INSTANCE = new NotifyManager();

    public void setupNotification(Application app) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String appName = app.getString(R.string.app_name);
        Notification.Builder builder = new Notification.Builder(app);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeated
            // setup calls reuse "resident".
            manager.createNotificationChannel(new NotificationChannel("resident", appName, NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("resident");
        }
        // setOngoing stops the user from swiping the notification away; FLAG_IMMUTABLE on the tap
        // intent is required when targeting Android 12 or later.
        builder.setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(appName)
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(app, 0,
                        new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE));
        // The id is always 1, so each call replaces the earlier notification instead of adding
        // another.
        manager.notify(1, builder.build());
    }
}
