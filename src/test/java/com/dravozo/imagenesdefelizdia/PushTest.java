/*
 * Starts the messaging service with title and body extras and checks the notification it posts.
 * `push` reads back the notification under one fixed id, so each call sees the latest post.
 * Missing texts must fall back to fixed defaults.
 */
package com.dravozo.imagenesdefelizdia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravozo.imagenesdefelizdia.receivers.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: a pushed message becomes notification 786; missing texts get the defaults. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Posting under the same id replaces the earlier notification, so each call returns the newest
     * one.
     */
    static Notification push(String title, String body) {
        Intent message = new Intent().putExtra("title", title).putExtra("body", body);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(786);
    }

    static String text(Notification n, String key) {
        // `String.valueOf` turns a missing extra into "null", so a failed check prints a readable
        // value.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void pushShowsNotificationWithDefaults() {
        Notification n = push("Feliz día", "Nuevas imágenes");
        assertEquals("channel_id", n.getChannelId());
        assertEquals("Feliz día", text(n, Notification.EXTRA_TITLE));
        assertEquals("Nuevas imágenes", text(n, Notification.EXTRA_TEXT));
        // A null title is expected to become "Notification", and a null body "Notification
        // Message".
        n = push(null, "Solo texto");
        assertEquals("Notification", text(n, Notification.EXTRA_TITLE));
        n = push("Solo título", null);
        assertEquals("Notification Message", text(n, Notification.EXTRA_TEXT));
    }
}
