// Stand-in for Firebase (analytics, messaging, remote config, crashlytics), which is not served here (and needs
// Google services): only the members the app calls. Analytics and crash reports go to the log; there is no push
// service, so no token comes; remote config never reaches a server, so the defaults the app sets stay in force.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives push messages; with no push service none arrives. */
public abstract class FirebaseMessagingService extends Service {
    @Override public IBinder onBind(Intent intent) { return null; }

    public void onNewToken(String token) {}

    public void onMessageReceived(RemoteMessage message) {}
}
