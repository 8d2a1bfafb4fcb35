// Stand-in for Google Play services (play-services-wallet and -auth are not served; -tasks and -ads-identifier are): only the
// members GPay, GooglePayHelper, TrialFragment, PlatformInfoImpl and DeviceIdProvider call. There is no Google Pay on this machine: isReadyToPay answers
// false, so the app hides the Google Pay button, and a payment request fails.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.io.IOException;

/** The advertising id comes from Google Play services, which this machine lacks: asking for it fails. */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services are not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;
        public Info(String id, boolean limitAdTrackingEnabled) { this.id = id; this.limitAdTrackingEnabled = limitAdTrackingEnabled; }
        public String getId() { return id; }
        public boolean isLimitAdTrackingEnabled() { return limitAdTrackingEnabled; }
    }
}
