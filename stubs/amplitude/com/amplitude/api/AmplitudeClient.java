// Stand-in for the Amplitude analytics SDK (com.amplitude:android-sdk), which is not served here: only the members
// AmplitudeAnalytics calls. Events and user properties go to the log.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import org.json.JSONObject;

public final class AmplitudeClient {
    private static final String TAG = "Amplitude";

    AmplitudeClient() {}

    public AmplitudeClient initialize(Context context, String apiKey) { return this; }

    public AmplitudeClient enableForegroundTracking(Application app) { return this; }

    public void setUserProperties(JSONObject properties) { Log.d(TAG, "user properties " + properties); }

    public void setUserId(String userId) { Log.d(TAG, "user id " + userId); }

    public void logEvent(String eventType) { Log.d(TAG, "event " + eventType); }

    public void logEvent(String eventType, JSONObject properties) { Log.d(TAG, "event " + eventType + " " + properties); }
}
