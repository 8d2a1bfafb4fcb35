// Stand-in for Google Play Billing (com.android.billingclient:billing), whose store service this machine lacks:
// only the members BillingServiceImpl calls. No Play Store answers here, so every call ends with BILLING_UNAVAILABLE:
// no products, no purchases; the app stays unpaid.
package com.android.billingclient.api;

import java.util.List;

/** A purchase the store reports; the stand-in's store reports none, so nothing makes one. */
public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        private PurchaseState() {}
    }

    private final List<String> products;
    private final String orderId, purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    Purchase(List<String> products, String orderId, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.products = products; this.orderId = orderId; this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState; this.acknowledged = acknowledged;
    }
    public List<String> getProducts() { return products; }
    public String getOrderId() { return orderId; }
    public String getPurchaseToken() { return purchaseToken; }
    public int getPurchaseState() { return purchaseState; }
    public boolean isAcknowledged() { return acknowledged; }
}
