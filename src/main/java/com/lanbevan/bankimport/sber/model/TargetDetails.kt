/*
 * Wraps a Target with AccountDetails that may be set after construction; both getters recompute on
 * every read.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.sber.AmountRounder

data class TargetDetails(val target: Target, var details: AccountDetails? = null) {
    val decimalAmount: Double?
        get() = target.balance?.amount?.let { AmountRounder.round(it) }

    /**
     * Null when balance, currency or its code is missing.
     */
    val instrument: String?
        get() = target.balance?.currency?.code?.let { AmountRounder.toInstrument(it) }
}
