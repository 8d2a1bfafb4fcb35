// Stand-in for Google Play Billing (com.android.billingclient:billing), whose store service this machine lacks:
// only the members BillingServiceImpl calls. No Play Store answers here, so every call ends with BILLING_UNAVAILABLE:
// no products, no purchases; the app stays unpaid.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private final String productType;
    private QueryPurchasesParams(String productType) { this.productType = productType; }
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String productType;
        public Builder setProductType(String productType) { this.productType = productType; return this; }
        public QueryPurchasesParams build() { return new QueryPurchasesParams(productType); }
    }
}
