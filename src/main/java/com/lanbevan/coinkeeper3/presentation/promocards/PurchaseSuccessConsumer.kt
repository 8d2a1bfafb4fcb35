/*
 * Success handler for purchase flows that only logs the pitch screen; by then the buyPremiumThen
 * callback has already run.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.analytics.PitchFromScreen
import app.resources3.Log2
import io.reactivex.functions.Consumer

class PurchaseSuccessConsumer(private val screen: PitchFromScreen) : Consumer<Unit>

{
    override fun accept(t: Unit?) {
        Log2.debug("[Promo cards] Successful purchase from: $screen")
    }
}
