/*
 * Handles the result screen's events. The creation event logs the link outcome to analytics and
 * stores the bank in state, while the button and back events navigate through the bank-import
 * router. State starts as a UI model with no bank. An EBResultEvent subtype that matches no branch
 * is ignored.
 */
package com.lanbevan.bankimport.eb_result

import app.analytics.BankImportAnalyticsTracker
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Value

class EBResultViewModel(
    private val bankImportRouter: BankImportRouter,
    private val analyticsHelper: BankImportAnalyticsTracker,
    schedulerProvider: SchedulerProvider,
) : StatefulViewModel<EBResultUiModel, EBResultEvent>(schedulerProvider) {

    /**
     * Logs two events with the same account, country, bank and banking value: first the
     * authorisation button, then link success or failure, chosen by isSuccess.
     */
    private fun trackLinkResult(
        isSuccess: Boolean,
        accountName: String,
        countryName: String,
        bankName: String,
    ) {
        analyticsHelper.logEvent(
            EventName.BANK_IMPORT_AUTHORISATION_BTN,
            accountName,
            countryName,
            bankName,
            Value.ENABLE_BANKING.value
        )
        val linkStatus =
            if (isSuccess) EventName.BANK_IMPORT_LINK_SUCCESS else EventName.BANK_IMPORT_LINK_FAILED
        analyticsHelper.logEvent(
            linkStatus,
            accountName,
            countryName,
            bankName,
            Value.ENABLE_BANKING.value
        )
    }

    override fun handleEvent(event: EBResultEvent) {
        when (event) {
            is ResultScreenCreated -> {
                trackLinkResult(event.isSuccess, event.accountName, event.countryName, event.bank.name)
                updateState { it.copy(bank = event.bank) }
            }
            // The singleton events are matched by equality with their INSTANCE values rather than
            // by type.
            EbResultFailure.INSTANCE -> bankImportRouter.closeBankImport()
            EbResultSuccess.INSTANCE -> bankImportRouter.popBackStack()
            EbResultRetry.INSTANCE -> {
                analyticsHelper.logConnectionStart("", Value.BANK_IMPORT_LINK_SUCCESS)
                bankImportRouter.popBackStackThrice()
            }
            is TryAgainClicked -> {
                // Two entries are popped first, then the auth screen is requested for the same
                // country, bank and account id.
                bankImportRouter.popBackStackTwice()
                bankImportRouter.postOpenEBBankAuth(event.country, event.bank, event.accountId)
            }
        }
    }

    override fun createInitialState(): EBResultUiModel {
        return EBResultUiModel()
    }
}
