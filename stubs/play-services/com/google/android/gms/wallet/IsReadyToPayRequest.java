// Stand-in for Google Play services (play-services-wallet and -auth are not served; -tasks and -ads-identifier are): only the
// members GPay, GooglePayHelper and TrialFragment call. There is no Google Pay on this machine: isReadyToPay answers
// false, so the app hides the Google Pay button, and a payment request fails.
package com.google.android.gms.wallet;

import java.util.Collection;

/** A request value: the stand-in client reads none of it. */
public final class IsReadyToPayRequest {
    IsReadyToPayRequest() {}

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        public Builder addAllowedPaymentMethod(int method) { return this; }
        public IsReadyToPayRequest build() { return new IsReadyToPayRequest(); }
    }
}
