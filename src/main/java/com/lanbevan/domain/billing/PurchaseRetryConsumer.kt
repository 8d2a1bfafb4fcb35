package com.lanbevan.domain.billing

import io.reactivex.functions.Consumer

// Once Google services are available, stores every new purchase for verification
class PurchaseRetryConsumer<T>(private val billingService: BillingService, private val helper: PurchaseHelper) : Consumer<T> {

    /**
     * Casts the emitted value to Boolean; each true adds another listener, false adds none.
     */
    override fun accept(t: T) {
        if (t as Boolean) {
            billingService.addPurchaseListener { purchase -> helper.saveUnverifiedPurchase(purchase) }
        }
    }
}
