// Stand-in for Firebase (analytics, messaging, remote config, crashlytics), which is not served here (and needs
// Google services): only the members the app calls. Analytics and crash reports go to the log; there is no push
// service, so no token comes; remote config never reaches a server, so the defaults the app sets stay in force.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String PURCHASE = "purchase";
        private Event() {}
    }

    public static final class Param {
        public static final String AFFILIATION = "affiliation", CONTENT_TYPE = "content_type", CURRENCY = "currency",
                DISCOUNT = "discount", ITEMS = "items", ITEM_ID = "item_id", ITEM_NAME = "item_name", PRICE = "price",
                QUANTITY = "quantity", VALUE = "value";
        private Param() {}
    }

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserProperty(String name, String value) { Log.d(TAG, "user property " + name + "=" + value); }

    public void setUserId(String id) { Log.d(TAG, "user id " + id); }

    public void logEvent(String name, Bundle params) { Log.d(TAG, "event " + name + " " + params); }
}
