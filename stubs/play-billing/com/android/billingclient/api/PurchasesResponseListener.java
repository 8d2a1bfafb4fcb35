// Stand-in for Google Play Billing (com.android.billingclient:billing), whose store service this machine lacks:
// only the members BillingServiceImpl calls. No Play Store answers here, so every call ends with BILLING_UNAVAILABLE:
// no products, no purchases; the app stays unpaid.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
