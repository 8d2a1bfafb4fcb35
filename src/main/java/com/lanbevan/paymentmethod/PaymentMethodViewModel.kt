/*
 * Drives a payment-method screen. Taps and activity results become PaymentEvent values that
 * handleEvent turns into analytics calls and into Google Play, saved-card, bank-card-route, SBP or
 * Google Pay flows. The init block registers this object for activity results and subscribes to
 * two streams that write into the UI state through updateState: purchase verification events, and
 * a combination of availability, authorization, registration, payment-method and discount values.
 * Subscriptions are added to the base class's compositeDisposable, and onDestroy unregisters the
 * result handler. Google Pay results come back through handleActivityResult, which re-posts them
 * as events so that handleEvent processes every input in one place.
 */
package com.lanbevan.paymentmethod

import io.reactivex.rxkotlin.addTo
import android.content.Intent
import navigation.BankCardRouteContract
import io.reactivex.Observable as p_2
import io.reactivex.schedulers.Schedulers
import quasavia.CloudpaymentPurchaseUseCase
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.SnippetsInteractor
import com.lanbevan.coinkeeper3.utils.EmailPatterns
import com.lanbevan.core.activity.ActivityResultDispatcher
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.PaymentMethods
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.usecase.LoginUseCase
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.grpc.CryptogramSource
import app.resources3.LocaleManager
import app.resources3.Log2 as Logger
import app.payment.PaymentMethodContract
import payment.PaymentMethodsShower
import app.model.TariffInfo

/**
 * platformInfo, isRegisteredUseCase, signupAction, registerUseCase, purchaseHelper and
 * snippetsInteractor are not kept as fields. They are used only in init or passed on to
 * BasePaymentViewModel, so later code can reach them only through the base class.
 */
internal class PaymentMethodViewModel(
    private val tariffInfo: TariffInfo,
    private val tariffScreenShownCachedEvent: List<Pair<Param, String>>,
    private val billingService: BillingService,
    platformInfo: PreferencesStore,
    private val paymentMethodContract: PaymentMethodContract,
    private val bankCardRouteContract: BankCardRouteContract,
    private val sbpPaymentContract: PaymentMethodsShower,
    private val gPay: GPay,
    private val cloudpaymentPurchaseUseCase: CloudpaymentPurchaseUseCase,
    private val schedulers: SchedulerProvider,
    isRegisteredUseCase: RealUserCheckUseCase,
    signupAction: SignupUseCase,
    private val localData: LocalData,
    registerUseCase: LoginUseCase,
    purchaseHelper: PurchaseHelper,
    snippetsInteractor: SnippetsInteractor,
    private val analytics: AnalyticsController,
    private val localeProvider: LocaleManager,
    private val activityResultGateway: ActivityResultDispatcher,
) :

    BasePaymentViewModel<PaymentMethodUiModel, PaymentEvent>(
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
        tariffScreenShownCachedEvent,
    ),
    ActivityResultDispatcher.ActivityResultHandler {

    init {
        // This registration is paired with removeHandler in onDestroy, and the two calls should
        // stay together.
        activityResultGateway.addHandler(this)
        purchaseHelper.resultEvents
            .observeOn(schedulers.ui())
            .subscribe(
                { state ->
                    updateState {
                        // needToClose becomes true only for a Dismissed verification event. Any
                        // other event sets it back to false, so a later non-dismiss event reopens
                        // nothing but clears the flag.
                        it.copy(needToClose = state is PurchaseHelper.VerificationEvent.Dismissed)
                    }
                },
                {
                    // When AppState.instance.isFirstFlag is set, the error is rethrown. Otherwise
                    // it is only logged. The same handling repeats in every subscriber below.
                    if (AppState.instance.isFirstFlag) throw it
                    Logger.error(it)
                },
            )
            .let { it.addTo(compositeDisposable) }

        // combineLatest calls the combiner only after all five sources have emitted at least once.
        // Until then progress keeps its initial value and no availability flags are set. The
        // combiner does all the work through updateState, so the subscriber's success callback is
        // empty.
        p_2.combineLatest(
            gPay.isGooglePayAvailable().observeOn(Schedulers.io()),
            platformInfo.observeAuthorized().toObservable(),
            isRegisteredUseCase.isRealUser(),
            localData.paymentMethods
                .stream
                .map(PaymentMethods.Companion::fromValue),
            cloudpaymentPurchaseUseCase
                .getAdditionalDiscount()
                .toObservable()
        ) { gPayAvailable, googleServicesAvailable, userRegistered, paymentMethods, additionalDiscount ->
            updateState {
                // gPayAvailable needs both device support and a payment-methods value at V2 or
                // above. For example, available true with a lower level gives false. sbpAllowed
                // needs isMultiV4 and a system-default locale. googleServicesAvailable takes its
                // value from platformInfo.observeAuthorized().
                it.copy(
                    gPayAvailable = gPayAvailable && with(PaymentMethods) { paymentMethods.isMultiV2OrAbove() },
                    googleServicesAvailable = googleServicesAvailable,
                    userRegistered = userRegistered,
                    progress = false,
                    additionalDiscount = additionalDiscount,
                    sbpAllowed = with(PaymentMethods) { paymentMethods.isMultiV4() } && localeProvider.isSystemDefault,
                )
            }
        }
            .observeOn(schedulers.ui())
            .subscribe(
                {},
                {
                    if (AppState.instance.isFirstFlag) throw it
                    Logger.error(it)
                },
            )
            .let { it.addTo(compositeDisposable) }
    }

    /**
     * Tracks both payment-method analytics events and then a billing log entry carrying the
     * tariff's purchaseID and MetaInfo("fromScreen"). Errors follow the isFirstFlag rule, and the
     * result value is ignored.
     */
    private fun buyByGooglePlay() {
        fromCallable {
            logPaymentMethodEvents(Value.GOOGLE_PLAY)
            billingService.logEvent(tariffInfo.tariff.purchaseID, BillingService.MetaInfo("fromScreen"))
        }
            .observeOn(schedulers.ui())
            .subscribe(
                { /* ignore */ },
                {
                    if (AppState.instance.isFirstFlag) throw it
                    Logger.error(it)
                },
            )
    }

    /**
     * Sends two events. The first has the payment method with the cached tariff-screen params
     * appended. The second adds the offer type, and puts the formatted additional discount after
     * the cached params.
     */
    private fun logPaymentMethodEvents(paymentMethod: Value) {
        analytics.track(
            AnalyticsEvent(
                EventName.TARIFF_SCREEN_PAYMENT_METHOD_BTN,
                listOf(Param.PAYMENT_METHOD to paymentMethod.value) + tariffScreenShownCachedEvent,
            ),
        )
        // The discount comes from the current UI state. It reads as 1.0 (none) until the discount stream
        // has delivered a value.
        analytics.track(
            AnalyticsEvent(
                EventName.TARIFF_SCREEN_BUY_ACTION,
                listOf(
                    Param.PAYMENT_METHOD to paymentMethod.value,
                    Param.PAYMENT_TYPE to tariffInfo.product.offerType,
                ) + tariffScreenShownCachedEvent + listOf(Param.ADDITIONAL_DISCOUNT to tariffInfo.formatDiscount(additionalDiscount)),
            ),
        )
    }

    /**
     * currentState!! throws if no state exists yet. isRegister is true only when userRegistered is
     * exactly true, so an unknown (null) registration counts as unregistered.
     */
    override fun handleEvent(event: PaymentEvent): Unit = with(currentState!!) {
        val isRegister = userRegistered == true
        when (event) {
            is GooglePlayClicked -> {
                // buyByGooglePlay logs its analytics before the payment-methods button event is
                // tracked.
                buyByGooglePlay()
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_PAYMENT_METHODS_BTN,
                        listOf(
                            Param.BTN to Value.GOOGLE_PLAY.value,
                        ),
                    ),
                )
            }

            is BankCardClicked -> {
                // Tracked before the token lookup, so the click is recorded even if getTokens
                // fails.
                logPaymentMethodEvents(Value.BANK_CARD)
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_PAYMENT_METHODS_BTN,
                        listOf(
                            Param.BTN to Value.BANK_CARD.value,
                        ),
                    ),
                )
                // Only the first saved token is offered. With no tokens, the bank card route opens
                // and the screen is marked to close. Only the list at the tap is read: a later
                // refresh of the saved cards would open the card form again.
                cloudpaymentPurchaseUseCase.getTokens().take(1)
                    .subscribe(
                        { tokens ->
                            val token = tokens.firstOrNull()
                            if (token != null) {
                                // Confirmation does not pay directly. It re-enters handleEvent as
                                // PayWithSavedCard, which sets progress and clears needToClose
                                // before payWithSavedCard runs.
                                paymentMethodContract.confirmCardPayment(token) {
                                    sendEvent(PayWithSavedCard(token.tokenId))
                                }
                            } else {
                                // The card form opens and needToClose is set in one
                                // forceUpdateState call, so this screen asks to close once the
                                // route has been launched.
                                forceUpdateState({
                                    bankCardRouteContract.openBankCard(tariffInfo, tariffScreenShownCachedEvent)
                                }, {
                                    it.copy(needToClose = true)
                                })
                            }
                        },
                        {
                            if (AppState.instance.isFirstFlag) throw it
                            Logger.error(it)
                        },
                    )
                    .let { it.addTo(compositeDisposable) }
            }

            is EmailSubmittedForPurchase -> buyWithGooglePay()
            is SbpClicked -> {
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_PAYMENT_METHODS_BTN,
                        listOf(
                            Param.BTN to Value.SBP.value,
                        ),
                    ),
                )
                // An empty or whitespace-only saved email shows the email dialog. Otherwise SBP
                // methods open at once with the saved address, and the receipt-screen event is
                // tracked.
                val savedEmail = localData.sbpReceiptEmailValue.loadValue()
                if (savedEmail.isBlank()) {
                    updateState { it.copy(needToShowEnterEmailDialog = true) }
                } else {
                    sbpPaymentContract.showPaymentMethods(tariffInfo.tariff.priceId, savedEmail)
                    analytics.track(
                        AnalyticsEvent(
                            EventName.EMAIL_RECEIPT_SCREEN_SHOWN,
                        ),
                    )
                }
            }

            is EmailEntered -> {
                val email = event.email
                // The email is kept in state and saved locally, so the next SbpClicked skips the
                // dialog. No format check is made here, unlike RegisterDialogResult.
                updateState { it.copy(email = email, needToShowEnterEmailDialog = false) }
                localData.sbpReceiptEmailValue.saveValue(email)
                analytics.track(
                    AnalyticsEvent(
                        EventName.EMAIL_SENT_SBP,
                        listOf(
                            Param.EMAIL to email,
                        ),
                    ),
                )
                sbpPaymentContract.showPaymentMethods(tariffInfo.tariff.priceId, email)
            }

            // Only tracked; the state is left unchanged.
            EmailReceiptClosed -> {
                analytics.track(
                    AnalyticsEvent(
                        EventName.EMAIL_RECEIPT_SCREEN_CLOSED,
                    ),
                )
            }

            is GooglePayClicked -> {
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_PAYMENT_METHODS_BTN,
                        listOf(
                            Param.BTN to Value.GOOGLE_PAY.value,
                        ),
                    ),
                )
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_SCREEN_PAYMENT_METHOD_BTN,
                        listOf(
                            Param.BTN to Value.GOOGLE_PAY.value,
                        ) + tariffScreenShownCachedEvent,
                    ),
                )
                // Unregistered users get the register dialog first. Its email returns as
                // RegisterDialogResult, and only a valid address goes on to buyWithGooglePay.
                if (isRegister) {
                    buyWithGooglePay()
                } else {
                    paymentMethodContract.showRegisterDialog { email ->
                        sendEvent(RegisterDialogResult(email))
                    }
                }
            }

            is GPayActivityResult -> {
                // A parsed token is submitted as a Google Pay cryptogram with the email from the
                // state. With no token, progress is cleared. resultCode 0 is
                // Activity.RESULT_CANCELED, so a cancelled sheet only clears progress. Any other
                // result without a token also tracks GPAY_INVALID and dismisses the fragment.
                gPay.parseTokenFromResult(event.resultCode, event.data)
                    ?.let { token ->
                        submitCryptogram(
                            isRegister,
                            currentState!!.email,
                            CryptogramSource.GOOGLE_PAY,
                            token,
                        )
                    } ?: run {
                    forceUpdateState({
                        if (event.resultCode != 0) {
                            trackPaymentError(Value.GPAY_INVALID, Value.GOOGLE_PAY)
                            paymentMethodContract.dismissFragment("payment_method_fragment")
                        }
                    }, {
                        it.copy(progress = false)
                    })
                }
            }

            // Only the two analytics events are sent; no dismissal or state change happens here.
            CloseClicked -> {
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_PAYMENT_METHODS_BTN,
                        listOf(
                            Param.BTN to Value.CLOSE.value,
                        ),
                    ),
                )
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_SCREEN_PAYMENT_METHOD_BTN,
                        listOf(
                            Param.BTN to Value.CLOSE.value,
                        ) + tariffScreenShownCachedEvent,
                    ),
                )
            }

            is ThreeDSCompleted -> {
                // md must parse as a Long. For example, "12345" works, but a non-numeric value
                // makes toLong throw NumberFormatException before continuePayment is called.
                cloudpaymentPurchaseUseCase.continuePayment(
                        event.paRes,
                        event.md.toLong(),
                ).processPaymentResult(
                    Value.BANK_CARD,
                )
            }

            is ThreeDSFailed -> {
                // The identity transform leaves the state as it is. forceUpdateState is used here
                // only to run the error tracking and the dismissal.
                forceUpdateState({
                    trackPaymentError(Value.BANKCARD_INVALID_3DS, Value.BANK_CARD)
                    paymentMethodContract.dismissFragment("payment_method_fragment")
                }, { it })
            }

            is PayWithSavedCard -> forceUpdateState(
                { payWithSavedCard(event.tokenId) },
                { it.copy(progress = true, needToClose = false) },
            )
            is RegisterDialogResult -> {
                val email = event.email
                // A null address or one rejected by EmailPatterns shows the invalid-email message
                // and keeps the dialog open. A valid one is stored in the state and posted as
                // EmailSubmittedForPurchase, which handleEvent maps to buyWithGooglePay. Then the
                // dialog closes.
                if (email != null && EmailPatterns.emailAddress().matcher(email).matches()) {
                    forceUpdateState(state = { it.copy(email = event.email) })
                    sendEvent(EmailSubmittedForPurchase(email))
                    paymentMethodContract.closeDialog()
                } else {
                    paymentMethodContract.showInvalidEmail()
                }
            }
        }
    }

    /**
     * Only the progress flag changes; the other fields are copied unchanged.
     */
    override fun setProcessing(progress: Boolean) = updateState { state -> state.copy(progress = progress) }

    /**
     * Read by logPaymentMethodEvents. It throws if no state has been created yet.
     */
    override val additionalDiscount: Double
        get() = currentState!!.additionalDiscount

    override fun onDestroy() {
        // The base class tears down first, and then this object stops receiving activity results.
        super.onDestroy()
        activityResultGateway.removeHandler(this)
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Boolean {
        // 1017: request code of the Google Pay result
        return if (requestCode == 1017) {
            // Returning true marks the result as handled by this screen. Other request codes
            // return false and leave the event untouched.
            sendEvent(GPayActivityResult(requestCode, resultCode, data))
            true
        } else {
            false
        }
    }

    override fun createInitialState(): PaymentMethodUiModel {
        // Only tariffInfo is set. Flags such as progress, userRegistered and additionalDiscount
        // take PaymentMethodUiModel's defaults until the combined stream in init first fills them.
        return PaymentMethodUiModel(tariffInfo = tariffInfo)
    }
}
