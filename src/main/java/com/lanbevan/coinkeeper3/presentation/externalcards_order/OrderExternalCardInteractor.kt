/*
 * Asks the server for the anonymous auth type of the AKBARS bank and turns the reply into an
 * OrderExternalCardEvent for the view model. It picks the web flow only when the reply carries a
 * non-empty web view URL.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order

import io.reactivex.Observable
import app.resources3.Log2
import com.lanbevan.grpc.AuthTypeMessage
import com.lanbevan.grpc.BankAuthType
import com.lanbevan.grpc.BankEnum
import com.lanbevan.network.backend.ServerApiWrapper

// BankAuthType is always the same
class OrderExternalCardInteractor(
    private val api: ServerApiWrapper
) {

    fun fetchBankAuthType(): Observable<OrderExternalCardEvent> {
        val type = BankAuthType.ANONYMOUS
        return api.getBankAuthType(BankEnum.AKBARS, type)
            .map { mapAuthType(type, it) }
            .toObservable()
    }

    private fun mapAuthType(authType: BankAuthType, message: AuthTypeMessage): OrderExternalCardEvent {
        Log2.debug("[External Card] getBankAuthType: ${message.webViewURL}, ${message.extendedAuthPropertiesCount}, ${authType}")

        // Example: a reply whose webViewURL object is null, or holds a null or empty URL, gives
        // BackEvent. One holding a URL gives Web with that URL and its success scheme URL. The
        // check in takeIf is what keeps the !! below from throwing.
        return message.webViewURL
            .takeIf {
                it != null && !it.webViewURL.isNullOrEmpty() }
            ?.let { OrderExternalCardEvent.Web(it.webViewURL!!, it.successCkSchemeUrl) }
            ?: OrderExternalCardEvent.BackEvent
    }

}
