// Stand-in for Firebase (analytics, messaging, remote config, crashlytics), which is not served here (and needs
// Google services): only the members the app calls. Analytics and crash reports go to the log; there is no push
// service, so no token comes; remote config never reaches a server, so the defaults the app sets stay in force.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public void log(String message) { if (collectionEnabled) Log.i(TAG, message); }

    public void setCustomKey(String key, String value) { if (collectionEnabled) Log.i(TAG, key + "=" + value); }
    public void recordException(Throwable throwable) { if (collectionEnabled) Log.e(TAG, "non-fatal", throwable); }
}
