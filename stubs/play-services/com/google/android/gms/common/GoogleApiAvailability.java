// Stand-in for Google Play services (play-services-wallet and -auth are not served; -tasks and -ads-identifier are): only the
// members GPay, GooglePayHelper, TrialFragment, PlatformInfoImpl and DeviceIdProvider call. There is no Google Pay on this machine: isReadyToPay answers
// false, so the app hides the Google Pay button, and a payment request fails.
package com.google.android.gms.common;

import android.content.Context;

/** This machine has no Google Play services: every check answers SERVICE_MISSING. */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() { return INSTANCE; }

    public int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SERVICE_MISSING; }
}
