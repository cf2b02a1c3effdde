package com.dravozo.imagenesdefelizdia.receivers;

import a0.z_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dravozo.imagenesdefelizdia.R;

import q0.q_2;

import q8.e_2;
import q8.t_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void c(t_2 remoteMessage) {
        // Messages without a notification payload are ignored, so data-only messages show nothing.
        if (remoteMessage.k() != null) {
            // Falls back to fixed text when the notification payload has no title or body.
            String title = remoteMessage.k().a != null ? remoteMessage.k().a : "Notification";
            String message = remoteMessage.k().b != null ? remoteMessage.k().b : "Notification Message";

            // Create notification channel for Android O+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                e_2.k();
                NotificationChannel channel = e_2.w();
                e_2.z(channel);
                NotificationManager notificationManager = (NotificationManager) q_2.f(this);
                if (e_2.x(notificationManager) == null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // Small icon, title, text, default sound, high priority, auto-cancel
            z_2 notificationBuilder = new z_2(this, "channel_id");
            notificationBuilder.s.icon = R.mipmap.ic_launcher;
            notificationBuilder.e = z_2.b(title);
            notificationBuilder.f = z_2.b(message);
            notificationBuilder.e(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.j = 1;
            notificationBuilder.c(true);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Every message reuses id 786, so a new notification replaces the one still showing.
            notificationManager.notify(786, notificationBuilder.a());
        }
    }
}
