// Stand-in for Google Play Billing (com.android.billingclient:billing), whose store service this machine lacks:
// only the members BillingServiceImpl calls. No Play Store answers here, so every call ends with BILLING_UNAVAILABLE:
// no products, no purchases; the app stays unpaid.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    private final List<Product> productList;
    private QueryProductDetailsParams(List<Product> productList) { this.productList = productList; }
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> productList;
        public Builder setProductList(List<Product> productList) { this.productList = productList; return this; }
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(productList); }
    }

    public static final class Product {
        private final String productId, productType;
        private Product(String productId, String productType) { this.productId = productId; this.productType = productType; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String productId, productType;
            public Builder setProductId(String productId) { this.productId = productId; return this; }
            public Builder setProductType(String productType) { this.productType = productType; return this; }
            public Product build() { return new Product(productId, productType); }
        }
    }
}
