/*
 * Drives the suggest-discount screen on top of the shared payment base class, which receives most
 * dependencies. On creation it loads the additional discount and stores it with the tariff's
 * derived percentage. Submit either confirms a payment with the first saved card, whose callback
 * sends a Purchase event, or opens the bank-card form and marks the state to close. Purchase
 * starts the saved-card payment. 3-D Secure success continues the payment, and failure reports an
 * error and dismisses the fragment.
 */
package com.lanbevan.suggestdiscount

import io.reactivex.rxkotlin.addTo
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.SnippetsInteractor
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.usecase.LoginUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.paymentmethod.BasePaymentViewModel
import com.lanbevan.paymentmethod.GPay
import quasavia.CloudpaymentPurchaseUseCase
import app.resources3.LocaleManager
import app.resources3.Log2
import navigation.BankCardRouteContract
import io.reactivex.Single as w_2
import app.payment.PaymentMethodContract
import app.model.TariffInfo

internal class SuggestDiscountViewModel(
    private val tariffInfo: TariffInfo,
    private val tariffScreenShownCachedEvent: List<Pair<Param, String>>,
    localData: LocalData,
    private val paymentMethodContract: PaymentMethodContract,
    private val bankCardRouteContract: BankCardRouteContract,
    private val localeProvider: LocaleManager,
    schedulers: SchedulerProvider,
    private val cloudpaymentPurchaseUseCase: CloudpaymentPurchaseUseCase,
    gPay: GPay,
    signupAction: SignupUseCase,
    registerUseCase: LoginUseCase,
    purchaseHelper: PurchaseHelper,
    snippetsInteractor: SnippetsInteractor,
    analytics: AnalyticsController
) : BasePaymentViewModel<SuggestDiscountUiModel, SuggestDiscountEvent>(
    tariffInfo,
    paymentMethodContract,
    cloudpaymentPurchaseUseCase,
    schedulers,
    signupAction,
    localData,
    registerUseCase,
    purchaseHelper,
    snippetsInteractor,
    gPay,
    analytics,
    tariffScreenShownCachedEvent
) {
    init {
        // Runs once per view model. Adding the disposable to compositeDisposable ties the
        // subscription's lifetime to the other subscriptions held there.
        cloudpaymentPurchaseUseCase.getAdditionalDiscount()
            .applySingleSchedulers()
            .subscribe(
                { discount ->
                    updateState {
                        // discountLoading is cleared here on success and in the error path on
                        // failure, before the error is logged or rethrown.
                        it.copy(
                            discount = discount,
                            discountPercents = tariffInfo.discountPercent(discount),
                            discountLoading = false
                        )
                    }
                },
                { t ->
                    updateState { it.copy(discountLoading = false) }
                    ErrorReporter.logError(t)
                }
            )
            .also { disposable -> disposable.addTo(compositeDisposable) }
    }

    override fun createInitialState(): SuggestDiscountUiModel {
        // Capitalize the lowercased tariff type name
        val tariffName = tariffInfo.tariff.name.name.lowercase(localeProvider.getLocale())
            .replaceFirstChar {
                // Only the first character is title-cased. For example, a constant named YEAR_PRO
                // becomes "year_pro" and then "Year_pro", with the underscore kept.
                if (it.isLowerCase()) it.titlecase(localeProvider.getLocale()) else it.toString()
            }
        return SuggestDiscountUiModel(tariffName = tariffName)
    }

    override fun handleEvent(event: SuggestDiscountEvent) {
        when (event) {
            SuggestDiscountEvent.Submit -> {
                // Only the first saved token is used. With no saved card, the bank-card route is
                // opened and the state is marked needToClose. Only the list at the tap is read: a
                // later refresh of the saved cards would open the card form again.
                cloudpaymentPurchaseUseCase.getTokens().take(1)
                    .subscribe(
                        { cards ->
                            val card = cards.firstOrNull()
                            if (card != null) {
                                // Purchase is sent from the callback given to confirmCardPayment,
                                // not right away, so the payment starts only when that callback
                                // runs.
                                paymentMethodContract.confirmCardPayment(card) {
                                    sendEvent(SuggestDiscountEvent.Purchase(card.tokenId))
                                }
                            } else {
                                // The route is opened and needToClose is set in one
                                // forceUpdateState call. The failure and Purchase branches below
                                // use the same action-plus-reducer pattern.
                                forceUpdateState({
                                    bankCardRouteContract.openBankCard(
                                        tariffInfo,
                                        tariffScreenShownCachedEvent
                                    )
                                }, {
                                    it.copy(needToClose = true)
                                })
                            }
                        },
                        ErrorLogger::logError
                    )
                    .also { disposable -> disposable.addTo(compositeDisposable) }
            }
            is SuggestDiscountEvent.ThreeDSCompleted -> {
                // md must hold the numeric id that is passed with paRes to continuePayment; the
                // result is processed as a bank-card payment.
                w_2.fromCallable {
                        // A non-numeric md makes toLong throw inside fromCallable, so the
                        // exception becomes an error of the Single instead of being thrown from
                        // handleEvent. For example, md "12345" gives id 12345L.
                        event.md.toLong()
                    }.flatMap { id ->
                        cloudpaymentPurchaseUseCase.continuePayment(event.paRes, id)
                    }.processPaymentResult(
                    Value.BANK_CARD
                )
            }
            is SuggestDiscountEvent.ThreeDSFailed -> {
                // Records an invalid-3DS error for the bank-card method and dismisses the fragment
                // by the launcher's tag. The html payload is not read here.
                forceUpdateState({
                    trackPaymentError(Value.BANKCARD_INVALID_3DS, Value.BANK_CARD)
                    paymentMethodContract.dismissFragment("suggest_discount_fragment")
                }, {
                    it.copy(paymentProgress = false)
                })
            }
            is SuggestDiscountEvent.Purchase -> {
                // Pays with the token carried by the event. paymentProgress is set and needToClose
                // is reset in the same call.
                forceUpdateState({
                    payWithSavedCard(event.tokenId)
                }, {
                    it.copy(needToClose = false, paymentProgress = true)
                })
            }
        }
    }

    /**
     * The base class's processing hook, mapped directly onto paymentProgress.
     */
    override fun setProcessing(processing: Boolean) {
        updateState { it.copy(paymentProgress = processing) }
    }

    override val additionalDiscount: Double
        get() = currentState!!.discount

    private object ErrorLogger {
        fun logError(t: Throwable) {
            // When isFirstFlag is set, the error is rethrown from the subscriber instead of being
            // logged. Otherwise it goes to Log2. ErrorReporter below behaves identically.
            if (AppState.instance.isFirstFlag) throw t
            Log2.error(t)
        }
    }

    private object ErrorReporter {
        fun logError(t: Throwable) {
            if (AppState.instance.isFirstFlag) throw t
            Log2.error(t)
        }
    }
}
