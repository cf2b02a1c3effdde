// Stand-in for Firebase Cloud Messaging's service (needs Google's servers): a started Service whose
// Intent extras "title" and "body" make the message handed to c(message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import q8.t_2;

public class FirebaseMessagingService extends Service {

    /** Called for each message received. */
    public void c(t_2 message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            c(new t_2(intent.getStringExtra("title"), intent.getStringExtra("body")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
