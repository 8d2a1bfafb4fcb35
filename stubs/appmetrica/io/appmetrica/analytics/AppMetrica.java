// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics), which is not served here: only the members
// AppMetricaAnalytics calls. Events go to the log.
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Log;

public final class AppMetrica {
    private static final String TAG = "AppMetrica";

    private AppMetrica() {}

    public static void activate(Context context, AppMetricaConfig config) {}

    public static void setUserProfileID(String id) { Log.d(TAG, "user profile " + id); }

    public static void reportEvent(String name) { Log.d(TAG, "event " + name); }

    public static void reportEvent(String name, String json) { Log.d(TAG, "event " + name + " " + json); }
}
