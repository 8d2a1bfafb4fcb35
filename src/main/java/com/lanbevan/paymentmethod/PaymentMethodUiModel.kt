/*
 * Holds immutable state for the payment-method screen and derives the shown price and Google Pay
 * availability from it.
 */
package com.lanbevan.paymentmethod

import app.model.TariffInfo

data class PaymentMethodUiModel(
    val gPayAvailable: Boolean? = null,
    val googleServicesAvailable: Boolean? = null,
    val userRegistered: Boolean? = null,
    val email: String = "",
    val progress: Boolean = false,
    val needToClose: Boolean = false,
    val tariffInfo: TariffInfo,
    val additionalDiscount: Double = 1.0,
    val sbpAllowed: Boolean = false,
    val needToShowEnterEmailDialog: Boolean = false,
) {
    val tariffPrice: Int
        get() = tariffInfo.discountPercent(additionalDiscount)

    /**
     * This is true only when both flags are false; a null flag keeps it false.
     */
    val isGooglePayUnavailable: Boolean
        get() = gPayAvailable == false && googleServicesAvailable == false
}
