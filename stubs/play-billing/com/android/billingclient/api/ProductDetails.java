// Stand-in for Google Play Billing (com.android.billingclient:billing), whose store service this machine lacks:
// only the members BillingServiceImpl calls. No Play Store answers here, so every call ends with BILLING_UNAVAILABLE:
// no products, no purchases; the app stays unpaid.
package com.android.billingclient.api;

import java.util.List;

/** A product the store offers; the stand-in's store offers none, so nothing makes one. */
public final class ProductDetails {
    private final String productId, productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTime, List<SubscriptionOfferDetails> subscription) {
        this.productId = productId; this.productType = productType;
        this.oneTimePurchaseOfferDetails = oneTime; this.subscriptionOfferDetails = subscription;
    }
    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTimePurchaseOfferDetails; }
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros) { this.formattedPrice = formattedPrice; this.priceAmountMicros = priceAmountMicros; }
        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return priceAmountMicros; }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;
        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) { this.offerToken = offerToken; this.pricingPhases = pricingPhases; }
        public String getOfferToken() { return offerToken; }
        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;
        PricingPhases(List<PricingPhase> pricingPhaseList) { this.pricingPhaseList = pricingPhaseList; }
        public List<PricingPhase> getPricingPhaseList() { return pricingPhaseList; }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        PricingPhase(String formattedPrice, long priceAmountMicros) { this.formattedPrice = formattedPrice; this.priceAmountMicros = priceAmountMicros; }
        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return priceAmountMicros; }
    }
}
