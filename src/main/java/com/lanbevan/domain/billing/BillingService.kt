/*
 * Declares the billing contract used by the purchase code: connection-state updates, a purchase
 * listener, per-product state checks, event logging and consuming a purchase by its token.
 */
package com.lanbevan.domain.billing

import com.lanbevan.domain.model.Purchase
import io.reactivex.Observable
import io.reactivex.Single
interface BillingService {

    val purchaseUpdates: Observable<BillingState>
    fun addPurchaseListener(listener: (Purchase) -> Unit)

    fun checkPurchaseState(productId: String): Single<Product2>

    fun logEvent(eventName: String, metaInfo: MetaInfo?)

    /**
     * PurchaseHelper calls this only after a license was returned and Google services report
     * available.
     */
    fun consumePurchase(token: String)

    data class MetaInfo(val fromScreen: String)

    sealed class BillingState {
        object Loading : BillingState()
        object Connected : BillingState()
        object Disconnected : BillingState()
        object Error : BillingState()
    }
}
