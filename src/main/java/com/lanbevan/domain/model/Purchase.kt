/*
 * Records one completed purchase, where only orderId and huaweiSubscriptionId may be omitted and
 * then default to empty.
 */
package com.lanbevan.domain.model

import java.math.BigDecimal

data class Purchase(
        val orderId: String = "",
        val productId: String,
        val purchaseToken: String,
        val price: BigDecimal,
        val currency: String,
        val source: String,
        val huaweiSubscriptionId: String = ""
)
