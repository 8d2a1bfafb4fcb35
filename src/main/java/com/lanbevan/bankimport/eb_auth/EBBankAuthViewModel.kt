/*
 * Turns bank authorization screen events into state changes or navigation. Screen creation starts
 * authorization through the repository. On success the result is logged to analytics and stored as
 * the URL, with loading cleared. On failure it routes to a failed result. A received URL updates
 * state directly and keeps loading while the URL is empty. Completion, failure and the started
 * marker only navigate through the router.
 */
package com.lanbevan.bankimport.eb_auth

import app.analytics.BankImportAnalyticsTracker
import app.bank.BankAuthorizationRepository
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import logging.ErrorLogger

class EBBankAuthViewModel(
    private val authUseCase: BankAuthorizationRepository,
    private val bankImportRouter: BankImportRouter,
    schedulerProvider: SchedulerProvider,
    private val analyticsHelper: BankImportAnalyticsTracker
) : StatefulViewModel<EBBankAuthUiModel, AuthEvent>(
    schedulerProvider
) {
    /**
     * Starts loading with an empty URL until AuthScreenCreated or AuthUrlReceived supplies one.
     */
    override fun createInitialState() = EBBankAuthUiModel(isLoading = true, url = "")

    override fun handleEvent(event: AuthEvent) {
        when (event) {
            is AuthScreenCreated -> {
                // On failure doOnError runs before the error callback, so the failed result is
                // posted before logError records or rethrows the error.
                authUseCase.startAuthorization(
                    country = event.country.countryCode,
                    bank = event.bank.name
                )
                    .applySingleSchedulers()
                    .doOnError { routeToAuthError(event) }
                    .subscribe({ url ->
                        analyticsHelper.logEvent(
                            EventName.BANK_IMPORT_AUTHORISATION_SHOWN,
                            "",
                            event.country.name,
                            event.bank.name,
                            Value.ENABLE_BANKING.value,
                            extraParams = listOf(Param.SOURCE to Value.NONE.value)
                        )
                        updateState { it.copy(isLoading = false, url = url) }
                    }, { logError(it) })
            }
            is AuthUrlReceived ->
                updateState { it.copy(isLoading = event.url.isEmpty(), url = event.url) }
            // Matched by equality with the shared instance rather than by type.
            EbAuthStarted.INSTANCE -> bankImportRouter.popBackStack()
            is AuthCompleted ->
                bankImportRouter
                    .postOpenEBAccountSelection(event.importId, event.country, event.bank, event.accountId)
            is AuthFailed -> bankImportRouter.postOpenEBResult(false, event.country, event.bank, event.accountId)
        }
    }

    /**
     * The cast holds only because this is called solely from the AuthScreenCreated branch; any
     * other event would throw ClassCastException.
     */
    private fun routeToAuthError(event: AuthEvent) {
        val e = event as AuthScreenCreated
        bankImportRouter.postOpenEBResult(false, e.country, e.bank, e.accountId)
    }

    // Rethrows the error while the flag is set, otherwise only records it.
    private fun logError(e: Throwable) =
        if (AppState.instance.isFirstFlag) throw e else ErrorLogger.log(e)
}
