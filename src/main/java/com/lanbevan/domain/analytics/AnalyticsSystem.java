/*
 * Enumerates three analytics services: Amplitude, AppMetrica and Firebase.
 */
package com.lanbevan.domain.analytics;

public enum AnalyticsSystem {
    AMPLITUDE,
    APPMETRICA,
    FIREBASE
}
