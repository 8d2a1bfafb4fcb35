// Stand-in for Firebase (analytics, messaging, remote config, crashlytics), which is not served here (and needs
// Google services): only the members the app calls. Analytics and crash reports go to the log; there is no push
// service, so no token comes; remote config never reaches a server, so the defaults the app sets stay in force.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    /** No push service: the token task fails. */
    public Task<String> getToken() { return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE")); }
}
