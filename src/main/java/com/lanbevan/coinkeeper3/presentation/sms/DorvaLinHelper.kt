/*
 * Handles the SMS action for a card by first checking, on the FlowSet schedulers, whether the card
 * already has SMS bindings. With bindings, it posts an imported-transactions message with a count
 * of 0 and tracks a sync-success analytics event. Without bindings, it logs the start of a
 * connection and hands the account to EditAccountSmsInteractor.connectSms. The resulting
 * Completable is subscribed through subscribeLogErrorThrowInDebug.
 */
package com.lanbevan.coinkeeper3.presentation.sms

import account.bubbles.BankImportRouter2
import com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersSingle
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import app.model.AccountCard
import app.analytics.BankImportAnalyticsTracker

class DorvaLinHelper(
        private val interactor: CardsInteractor,
        private val schedulers: FlowSet,

        private val bankImportRouter: BankImportRouter2,
        private val analyticsHelper: BankImportAnalyticsTracker,
        private val editAccountSmsInteractor: EditAccountSmsInteractor,

        private val analytics: AnalyticsController
) {

    fun tryUpdateDorvaLin(card: AccountCard) {
        interactor
                .hasSmsBindings(card)
                .applySchedulersSingle(schedulers)
                .flatMapCompletable { hasSmsBindings ->
                    /**
                     * If the card already has SMS bindings, reset the import router and track the sync,
                     * otherwise start connecting SMS for the card's account
                     */
                    return@flatMapCompletable if (hasSmsBindings) {
                        // The router call and the tracking are deferred until the Completable is
                        // subscribed, so they run in the same chain as the check.
                        fromAction {
                            bankImportRouter.postImportedTransactionsMessage(0)
                            trackBankImportSync(card)
                        }
                    } else {
                        // This log call runs as soon as the lambda runs, before the connectSms
                        // Completable below is subscribed.
                        analyticsHelper.logConnectionStart(card.accountId, Value.CARD_BTN)
                        editAccountSmsInteractor.connectSms(card.accountId)
                    }
                }.subscribeLogErrorThrowInDebug()
    }

    private fun trackBankImportSync(card: AccountCard) {
        // The event records the card name, the import method for a false flag, the DORVALIN bank
        // and the manual method.
        val event = AnalyticsEvent(
                EventName.BANK_IMPORT_SYNC_SUCCESS,
                listOf(
                        Param.CARD to card.name,
                        Param.IMPORT to MethodResolver.methodFromBankImport(false),
                        Param.BANK to Value.DORVALIN.value,
                        Param.METHOD to Value.METHOD_MANUAL.value
                )
        )
        analytics.track(event)
    }
}
