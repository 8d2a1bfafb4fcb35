/*
 * Holds the subscribe screen's state and turns events into state changes. EmailChanged stores the
 * text and clears both errors. Subscribed validates the stored email and, if it is valid, runs the
 * request, which moves the state through loading to either success or a request error.
 * Unsubscribed closes the screen through SubscribeRouter.
 */
package com.lanbevan.subscribe

import android.util.Patterns
import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.utils.LocaleLanguageProvider
import io.reactivex.rxkotlin.addTo
import app.resources3.Log2
import app.resources5.StringResolver

class SubscribeViewModel(
    private val router: SubscribeRouter,
    private val strings: StringResolver,
    private val interactor: SubscribeInteractor,
    private val languageHelper: LocaleLanguageProvider,
    private val schedulers: SchedulerProvider,
) : StatefulViewModel<SubscribeUiModel, SubscribeEvent>(schedulers) {

    override fun handleEvent(event: SubscribeEvent) {
        when (event) {
            is EmailChanged -> {
                updateState {
                    it.copy(
                        email = event.email,
                        emailError = "",
                        requestError = ""
                    )
                }
            }
            is Subscribed -> {
                val currentState = this.currentState!!
                val email = currentState.email

                if (email.isEmpty()) {
                    updateState { it.copy(emailError = strings.getString(R.string.enter_email)) }
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    updateState { it.copy(emailError = strings.getString(R.string.wrong_email_format)) }
                } else {
                    subscribe(email)
                }
            }
            is Unsubscribed -> {
                router.close()
            }
        }
    }

    private fun subscribe(email: String) {
        // Clearing requestError here stops an earlier failure from showing again while the new
        // request runs.
        updateState { it.copy(isLoading = true, requestError = "") }

        // The request runs on the io scheduler. doOnComplete and doOnError turn its outcome into
        // state, and the error branch of subscribe only logs.
        interactor
            .createSubscription(email, languageHelper.getLanguageCode())
            .subscribeOn(schedulers.io())
            .doOnComplete {
                updateState { it.copy(isLoading = false, isSuccess = true) }
            }
            .doOnError { e ->
                val errorMessage = if (e is NetworkConnectionException)
                    // A NetworkConnectionException gets the check-connection text; any other
                    // failure gets the generic server error text.
                    strings.getString(R.string.check_connection) else strings.getString(R.string.forgot_error_server)
                updateState {
                    it.copy(
                        isLoading = false,
                        emailError = "",
                        requestError = errorMessage,
                        isSuccess = false
                    )
                }
            }
            .subscribe({ }, { throwable ->
                Log2.info("log error: $throwable")
                Log2.error(throwable)
            })
            .addTo(compositeDisposable)
    }

    override fun createInitialState(): SubscribeUiModel {
        return SubscribeUiModel()
    }

}
