/*
 * Outcomes of the bank auth-type lookup: a back event, or a web flow with its two URLs.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order

sealed class OrderExternalCardEvent {
    object BackEvent: OrderExternalCardEvent()

    data class Web(
        val webViewURL: String,
        val successUrl: String,
    ): OrderExternalCardEvent()
}
