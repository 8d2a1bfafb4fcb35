// Stand-in for the Amplitude analytics SDK (com.amplitude:android-sdk), which is not served here: only the members
// AmplitudeAnalytics calls. Events and user properties go to the log.
package com.amplitude.api;

public final class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {}

    public static AmplitudeClient getInstance() { return INSTANCE; }
}
