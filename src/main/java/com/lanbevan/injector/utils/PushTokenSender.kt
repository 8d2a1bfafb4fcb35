/*
 * Sends a push messaging token to the backend only when it is non-empty and differs from the last
 * token stored as sent. The token is written to LocalData only after the send completes. A failed
 * send leaves the stored value as it was, so a later call with the same token sends it again.
 */
package com.lanbevan.injector.utils

import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.usecase.PushRegistrar
import com.lanbevan.grpc.PushMessagingServiceType
import com.lanbevan.network.backend.ServerApiWrapper
import app.resources3.Log2
import timber.log.Timber

class PushTokenSender(
    private val serverApiWrapper: ServerApiWrapper,
    private val localData: LocalData
) : PushRegistrar {

    override fun registerPushService(
        token: String?,
        type: PushMessagingServiceType
    ) {
        // Nothing to send if the token is missing or was already delivered
        if (token.isNullOrEmpty() || token == localData.pushTokenSentToServerValue)
            return

        serverApiWrapper.sendPushToken(token, type)
            .computationToMainCompletable()
            .doOnComplete { saveToken(token) }
            .subscribe({ logTokenSent() }, { logSendError(it) })
    }

    private fun saveToken(token: String) {
        localData.pushTokenSentToServerValue = token
    }

    private fun logTokenSent() {
        Log2.debug("[Push token] token sent OK")
    }

    private fun logSendError(it: Throwable) {
        Log2.debug("[Push token] token sending error: $it")
        Timber.e(it)
    }
}
