/*
 * Turns an incoming Firebase Cloud Messaging notification payload into a system notification. A
 * missing title or body gets fixed fallback text, a high-importance channel is created once on
 * Android 8.0 and later, and every notification is posted under one fixed id.
 */
package com.dravozo.imagenesdefelizdia.receivers;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dravozo.imagenesdefelizdia.R;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages carry no notification part and are ignored; FCM delivers notification
        // messages here only while the app is in the foreground.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : "Notification";
            String message = remoteMessage.getNotification().getBody() != null ? remoteMessage.getNotification().getBody() : "Notification Message";

            // Create notification channel for Android O+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("channel_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
                // The check makes later messages reuse the existing channel.
                if (notificationManager.getNotificationChannel("channel_id") == null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // Small icon, title, text, default sound, high priority, auto-cancel
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_id");
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 786 makes each new message replace the previous notification instead of
            // stacking.
            notificationManager.notify(786, notificationBuilder.build());
        }
    }
}
