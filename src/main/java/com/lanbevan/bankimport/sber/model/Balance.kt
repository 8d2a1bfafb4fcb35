package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.sber.AmountRounder

data class Balance(
    val amount: Double?,
    val currency: Currency?
) {
    /** Rounded amount; a missing amount is passed on as null to the conversion. */
    val decimalAmount: Double get() {
        return AmountRounder.toDecimal(amount?.let { AmountRounder.roundAmount(it) })
    }

    /**
     * Gives an empty string, never null, when the currency or its code is missing.
     */
    val instrument: String get() {
        return currency?.code?.let { AmountRounder.toInstrument(it) } ?: ""
    }
}
