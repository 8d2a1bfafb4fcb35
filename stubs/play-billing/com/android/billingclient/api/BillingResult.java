// Stand-in for Google Play Billing (com.android.billingclient:billing), whose store service this machine lacks:
// only the members BillingServiceImpl calls. No Play Store answers here, so every call ends with BILLING_UNAVAILABLE:
// no products, no purchases; the app stays unpaid.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;
    BillingResult(int responseCode, String debugMessage) { this.responseCode = responseCode; this.debugMessage = debugMessage; }
    public int getResponseCode() { return responseCode; }
    public String getDebugMessage() { return debugMessage; }
    @Override public String toString() { return "BillingResult(" + responseCode + ", " + debugMessage + ")"; }
}
