// Stand-in for Google Play services (play-services-wallet and -auth are not served; -tasks and -ads-identifier are): only the
// members GPay, GooglePayHelper and TrialFragment call. There is no Google Pay on this machine: isReadyToPay answers
// false, so the app hides the Google Pay button, and a payment request fails.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    PaymentsClient() {}

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) { return Tasks.forResult(false); }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available"));
    }
}
