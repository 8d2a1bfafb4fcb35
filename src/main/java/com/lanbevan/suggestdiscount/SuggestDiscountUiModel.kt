/*
 * Immutable screen state for a tariff discount offer, starting with the discount still loading and
 * no payment in progress.
 */
package com.lanbevan.suggestdiscount

data class SuggestDiscountUiModel(
    val tariffName: String,
    val discount: Double = 0.0,
    val discountPercents: Int? = null,
    val needToClose: Boolean = false,
    val paymentProgress: Boolean = false,
    val discountLoading: Boolean = true
)
