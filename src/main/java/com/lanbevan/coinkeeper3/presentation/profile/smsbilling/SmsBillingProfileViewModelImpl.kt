/*
 * Holds the state of the SMS billing unsubscribe control on the profile screen. At construction it
 * follows the current license and copies its SMS billing flag and id into state. Events raise the
 * dialog flag, clear it once the dialog is shown, and on confirmation run the billing check for
 * the stored id. The outcome is reported through the result listener.
 */
package com.lanbevan.coinkeeper3.presentation.profile.smsbilling

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.SmsBillingService
import com.lanbevan.domain.utils.Completed
import com.lanbevan.domain.utils.Pending
import com.lanbevan.domain.utils.ResultListener
import app.resources3.Log2
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class SmsBillingProfileViewModelImpl(
    private val billingUseCase: SmsBillingService,
    licenseManager: LicenseManager,
    schedulers: FlowSet,
    private val toastHelper: ResultListener,
) : StatefulViewModel<SmsBillingProfileUiModel, SmsBillingProfileEvent>(schedulers) {
    init {
        // This subscription lasts until compositeDisposable is cleared. An absent license yields
        // false and a null id, so a later UnsubscribeConfirmed does nothing.
        licenseManager.observeOptionalLicense()
            .observeOn(viewModelScheduler)
            .subscribe(
                { optionalLicense ->
                    val isSmsBilling = optionalLicense.getOrNull()?.isSmsBilling == true
                    val licenseId = optionalLicense.getOrNull()?.id

                    updateState {
                        it.copy(
                            isSmsBillingLicense = isSmsBilling,
                            licenseId = licenseId
                        )
                    }
                },
                ErrorLogger
            ).addTo(compositeDisposable)
    }

    override fun createInitialState(): SmsBillingProfileUiModel {
        return SmsBillingProfileUiModel()
    }

    override fun handleEvent(event: SmsBillingProfileEvent) {
        when (event) {
            SmsBillingProfileEvent.UnsubscribeClick -> {
                updateState { it.copy(shouldShowDialog = true) }
            }

            SmsBillingProfileEvent.UnsubscribeConfirmed -> {
                // Reads the latest state synchronously to get the license id, and makes no request
                // without one. If smsBillingCheck returns null, nothing is subscribed and no toast
                // appears.
                state().blockingFirst().licenseId?.let { licenseId ->
                    billingUseCase.smsBillingCheck(licenseId)
                        ?.observeOn(viewModelScheduler)
                        ?.subscribe({
                            toastHelper.onResult(Completed.INSTANCE)
                            // Success hides the button by clearing the flag locally, without
                            // waiting for the license stream to change.
                            updateState {
                                it.copy(isSmsBillingLicense = false)
                            }
                        }, { throwable ->
                            Log2.error(throwable)
                            // A failure is logged and reported to the listener as Pending.
                            toastHelper.onResult(Pending.INSTANCE)
                        })?.addTo(compositeDisposable)
                }
            }

            SmsBillingProfileEvent.DialogShown -> {
                updateState { it.copy(shouldShowDialog = false) }
            }
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // When the app state flag is set, the error is rethrown from the consumer instead of
            // only being logged.
            if (AppState.instance.isFirstFlag()) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }
}
