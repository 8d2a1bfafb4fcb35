/*
 * Sends the device's Firebase push token to PushRegistrar once Play services availability is
 * known. sendToken checks availability through PreferencesStore.observeAuthorized on the io
 * scheduler. It then flatMaps into requestToken, which bridges the Firebase token task into a
 * PublishSubject, or into a single UNRECOGNIZED pair when services are missing. A token that
 * arrives is also written to PrefsStorage under a debug key, and stream errors go to ErrorLogger.
 */
package com.lanbevan.injector.notifications

import com.lanbevan.core.debug.DebugItems
import com.lanbevan.domain.AppState
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.usecase.PushRegistrar
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.grpc.PushMessagingServiceType
import com.google.firebase.messaging.FirebaseMessaging
import app.resources3.Log2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import setup.Setupable

class PushTokenRequester(
        private val tokenHolder: TokenHolder,
        private val pushTokenUseCase: PushRegistrar,
        private val platformInfo: PreferencesStore,
        private val debugInfoController: PrefsStorage
) : Setupable {

    override fun sendToken() {
        // The whole request is skipped while TokenHolder's token is empty.
        if (tokenHolder.token.isEmpty()) return
        platformInfo.observeAuthorized().toObservable()
                .flatMap(::requestTokenIfAvailable)
                .subscribeOn(Schedulers.io())
                .subscribe({ (token, type) ->
                    if (type == PushMessagingServiceType.UNRECOGNIZED) {
                        Log2.debug("[Push token] token unrecognized")
                    } else {
                        pushTokenUseCase.registerPushService(token, type)
                    }
                }, ErrorLogger)
    }

    private fun requestToken(): io.reactivex.subjects.PublishSubject<Pair<String, PushMessagingServiceType>> {
        val tokenSubject = io.reactivex.subjects.PublishSubject.create<Pair<String, PushMessagingServiceType>>()

        Log2.debug("[Push token] request FirebaseInstanceId...")
        FirebaseMessaging
                .getInstance()
                .token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result
                        Log2.debug("[Push token] FirebaseInstanceId token: $token")
                        // Emission happens inside the Task completion listener, so a failed task
                        // emits nothing and the stream simply stays silent.
                        tokenSubject.onNext(token to PushMessagingServiceType.FIREBASE)
                        debugInfoController.putValueString(DebugItems.FIREBASE_PUSH_TOKEN.value, token)
                    }
                }

        return tokenSubject
    }

    object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // While AppState's isFirstFlag is set, the error is rethrown from the subscriber's
            // error callback instead of being logged.
            if (AppState.instance.isFirstFlag) {
                throw error
            } else {
                Log2.error(error)
            }
        }
    }

    private fun requestTokenIfAvailable(googleServicesAvailable: Boolean): ObservableSource<Pair<String, PushMessagingServiceType>> {
        return when {
            googleServicesAvailable -> {
                requestToken()
            }
            else -> {
                // Without Play services, one placeholder pair with an empty token is emitted so
                // the subscriber can log it instead of registering.
                Observable.just("" to PushMessagingServiceType.UNRECOGNIZED)
            }
        }
    }
}
