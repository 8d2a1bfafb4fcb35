/*
 * Builds a SubscribeRequest from the email and language code and returns the backend subscribe
 * call as a Completable for the caller to run.
 */
package com.lanbevan.subscribe

import com.lanbevan.grpc.SubscribeRequest
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.Completable

class SubscribeInteractor(private val api: ServerApiWrapper) {

    fun createSubscription(email: String, lang: String): Completable {
        val request = SubscribeRequest.newBuilder()
            .setEmail(email)
            .setLanguage(lang)
            .build()
        return api.subscribe(request)
    }

}
