/*
 * Provides static helpers that switch Firebase Crashlytics collection off, or switch it on and
 * attach a BUILD_TYPE custom key. The public methods only delegate to private ones.
 */
package com.lanbevan.injector.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsSetup {

    private static final void disableCollection(FirebaseCrashlytics $this$disableCollection) {
        $this$disableCollection.setCrashlyticsCollectionEnabled(false);
    }

    private static final void enableReportingWithBuildKey(FirebaseCrashlytics $this$enableReportingWithBuildKey) {
        $this$enableReportingWithBuildKey.setCrashlyticsCollectionEnabled(true);
        // Runs on every enable call; setting the same key again overwrites its value rather than
        // adding a second entry.
        $this$enableReportingWithBuildKey.setCustomKey("BUILD_TYPE", "com.lanbevan.coinkeeper3");
    }

    public static final void disableReporting(FirebaseCrashlytics $this$disableReporting) {
        disableCollection($this$disableReporting);
    }

    public static final void enableReporting(FirebaseCrashlytics $this$enableReporting) {
        enableReportingWithBuildKey($this$enableReporting);
    }
}
