// Stand-in for Google Play services (play-services-wallet and -auth are not served; -tasks and -ads-identifier are): only the
// members GPay, GooglePayHelper and TrialFragment call. There is no Google Pay on this machine: isReadyToPay answers
// false, so the app hides the Google Pay button, and a payment request fails.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final PaymentMethodToken paymentMethodToken;

    PaymentData(PaymentMethodToken paymentMethodToken) { this.paymentMethodToken = paymentMethodToken; }

    /** No Google Pay sheet ever answers here, so an intent never carries payment data. */
    public static PaymentData getFromIntent(Intent data) { return null; }

    public PaymentMethodToken getPaymentMethodToken() { return paymentMethodToken; }

    public static final class PaymentMethodToken {
        private final String token;

        PaymentMethodToken(String token) { this.token = token; }

        public String getToken() { return token; }
    }
}
