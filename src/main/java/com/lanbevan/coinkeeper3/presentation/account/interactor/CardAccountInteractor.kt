/*
 * Wraps the data operations for a card account, mostly by forwarding to the injected actions and
 * the server API wrapper. Balance and currency come from mapping the observed account stream. Card
 * limits come from filtering and mapping the bank-card stream. Today's spending is a sum of
 * expenses from the start of the day up to now. The current time comes from the injected
 * TimeProvider, which also drives the one-second cache for card-data URL requests.
 */
package com.lanbevan.coinkeeper3.presentation.account.interactor

import app.model.Account
import app.model.BankCard
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.TimeProvider
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainObservable
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.BankCardStreamProvider
import com.lanbevan.domain.actions.CardFieldsAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.utils.DateUtils
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.shared_request.SharedRequest
import com.lanbevan.domain.utils.shared_request.TimedMemoryCache
import com.lanbevan.network.backend.ServerApiWrapper
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

class CardAccountInteractor(private val api: ServerApiWrapper,
                            private val getAccountAction: GetAccountAction,
                            private val saveAccountAction: SaveAccountAction,
                            private val bankCardAction: BankCardStreamProvider,
                            private val cardFields: CardFieldsAction,
                            private val amountAction: GetAmountAction,
                            private val time: TimeProvider,
                            private val reactiveActivities: Navigator) {
    private fun balanceOf(account: Account) = account.balance
    private fun currencyOf(account: Account) = account.currency

    fun getAccount(accountId: String) = getAccountAction.getAccountSingle(accountId)
    fun getBalance(accountId: String) = getAccountAction.observeAccount(accountId).map(::balanceOf)
    fun getCurrency(accountId: String) = getAccountAction.observeAccount(accountId).map(::currencyOf)

    fun getDaysToLimitsUpdate() =
        fromCallable {
            val timestamp = time.time
            // The result is one more than DateUtils.daysLeftInMonth reports. For example, it is 4
            // when that call returns 3.
            val daysLeft = DateUtils.daysLeftInMonth(Date(timestamp)) + 1
            daysLeft
        }

    /**
     * Empty Maybe values are filtered out, so toCardLimits only receives a card and its !! calls
     * cannot fail.
     */
    private fun isValid(maybe: Maybe<BankCard>) = maybe.isSome()
    /**
     * A missing debit or credit limit becomes zero. For example, a debit limit of 5000 with no
     * credit limit gives MaxAmounts(5000, 0).
     */
    private fun toCardLimits(maybe: Maybe<BankCard>) = MaxAmounts(maybe.getOrNull()!!.cardDebitLimit ?: BigDecimal.ZERO,
            maybe.getOrNull()!!.cardCreditLimit ?: BigDecimal.ZERO)

    fun getBankCardLimits(cardId: String): Observable<MaxAmounts> {
        return bankCardAction.observeBankCard(cardId)
                .filter(::isValid)
                .map(::toCardLimits)
    }

    fun getCardStatus(cardId: String) = cardFields.observe(cardId)
    fun deactivateCard(cardId: String) = api.renewCardById(cardId)

    /**
     * Keyed by card id. The TimedMemoryCache keeps each result for 1000 ms, measured with the
     * injected TimeProvider. The loader logs the response's webViewUrl and maps the response to
     * that URL.
     */
    private val cardDataUrlRequest = SharedRequest<String, String>(
            TimedMemoryCache(TimeUnit.SECONDS.toMillis(1), time)
    ) { cardId ->
        api.getCardDataById(cardId)
                .map {
                    Log2.debug("[External Card] ${it.webViewUrl}")
                    it.webViewUrl
                }
    }
    fun getCardDataUrl(cardId: String) = cardDataUrlRequest.load2(cardId)

    fun saveCard(cardId: String, name: String, icon: String, consiterInTotal: Boolean, isActive: Boolean) =
            saveAccountAction.saveCardFields(cardId, name, icon, consiterInTotal, isActive)

    /**
     * Both bounds are fixed when this method runs, not when the returned Observable is subscribed.
     * They span from the start of the current day, in the zone DateUtils uses, up to that moment.
     */
    fun getSpentAmount(accountId: String): Observable<BigDecimal> {
        val timestamp = time.time

        val start = DateUtils.startOfDayWithZone(Date(timestamp))

        val end = Date(timestamp)
        Log2.debug("[External Card] spent start: $start / ${start.time}, end: $end")

        return amountAction.sumExpensesByAccount(accountId, start, end)
    }

    /**
     * This is the only method that applies ioToMainObservable. The other streams are returned as
     * the injected actions produce them.
     */
    fun getCardTemplate(color: String, useDefaultDrawable: Boolean) =
        reactiveActivities.observeCardTemplates(color, useDefaultDrawable).ioToMainObservable()

    fun setCardNumber(cardId: String, cardNumber: String) = cardFields.saveNum(cardId, cardNumber)
    fun setCardExpiration(cardId: String, cardExpiration: String) = cardFields.saveExpiration(cardId, cardExpiration)
    fun setCardCvc(cardId: String, cvc: String) = cardFields.saveCvc(cardId, cvc)
}
