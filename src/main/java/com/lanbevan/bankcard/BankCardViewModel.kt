/*
 * Drives a bank-card checkout screen by keeping a BankCardUiModel state, updating it from input
 * events, validating the form on submit and passing a card cryptogram or Google Pay token into the
 * purchase flow of BasePaymentViewModel. At construction it registers with the activity-result
 * dispatcher and subscribes to the additional discount and to a combined stream of registration,
 * Google Pay availability, payment methods and emails, all held in compositeDisposable. Activity
 * results with request code 1017 come back as GPayActivityResult events, so Google Pay returns
 * through handleEvent like any other input. 3-D Secure results choose one of three completion
 * calls, and onDestroy must run to undo the handler registration made in init.
 */
package com.lanbevan.bankcard

import android.app.Activity
import android.content.Intent
import paymentcard.PaymentCard as BankCard
import quasavia.CloudpaymentPurchaseUseCase
import com.lanbevan.coinkeeper3.presentation.pitch.PitchTariffFormatter
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.SnippetsInteractor
import com.lanbevan.coinkeeper3.utils.EmailPatterns
import com.lanbevan.core.activity.ActivityResultDispatcher
import com.lanbevan.core.server_exceptions.UserEmailAlreadyUsed
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.billing.PaymentMethods
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.usecase.LoginUseCase
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.grpc.CryptogramSource
import com.lanbevan.paymentmethod.BasePaymentViewModel
import com.lanbevan.paymentmethod.GPay
import com.lanbevan.paymentmethod.PaymentCardFactory
import app.money.MoneyFormatter
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.addTo
import app.model.TariffInfo
import app.payment.PaymentMethodContract
import app.resources3.LocaleManager
import app.resources3.Log2
import app.resources5.StringResolver

/**
 * Most constructor arguments are handed straight to BasePaymentViewModel; the ones kept as
 * properties are also used directly here for analytics, formatting, dialogs and Google Pay result
 * parsing.
 */
class BankCardViewModel internal constructor(
    private val tariffInfo: TariffInfo,
    private val screenShownEvent: AnalyticsEvent,
    private val cloudpaymentPurchaseUseCase: CloudpaymentPurchaseUseCase,
    private val gPay: GPay,
    private val amountFormatter: MoneyFormatter,
    private val configProvider: PitchTariffFormatter,
    private val localeProvider: LocaleManager,
    private val paymentMethodContract: PaymentMethodContract,
    private val signupAction: SignupUseCase,
    schedulers: SchedulerProvider,
    isRegisteredUseCase: RealUserCheckUseCase,
    private val stringProvider: StringResolver,
    localData: LocalData,
    registerUseCase: LoginUseCase,
    private val purchaseHelper: PurchaseHelper,
    snippetsInteractor: SnippetsInteractor,
    private val analytics: AnalyticsController,
    private val activityResultGateway: ActivityResultDispatcher,
    getCurrentUserAction: GetCurrentUserAction,
    cardCryptogramTool: PaymentCardFactory
) : BasePaymentViewModel<BankCardUiModel, BankCardUtils>(
    tariffInfo, paymentMethodContract, cloudpaymentPurchaseUseCase,
    schedulers, signupAction, localData, registerUseCase, purchaseHelper, snippetsInteractor,
    gPay, analytics, screenShownEvent.args, cardCryptogramTool = cardCryptogramTool
), ActivityResultDispatcher.ActivityResultHandler {

    /**
     * Strips every space, so " 4111 1111 1111 1111" is stored as "4111111111111111", and resets
     * the valid flag to true so an earlier error clears while the user types; real checks run only
     * on BankCardFormat.
     */
    private fun applyCardNumber(
        viewState: BankCardUiModel,
        cardNumber: String
    ) = viewState.copy(
        cardNumberValid = true,
        cardNumberFocused = true,
        cardNumber = cardNumber.trim().replace(" ", "")
    )

    /**
     * Only outer whitespace is trimmed; the length check on submit counts any inner spaces, so "1
     * 3" has length 3.
     */
    private fun applyCvv(
        viewState: BankCardUiModel,
        cvv: String
    ) = viewState.copy(
        cvvValid = true,
        cvvFocused = true,
        cvv = cvv.trim()
    )

    /**
     * Like the other input handlers, this clears the error flag on every keystroke and leaves
     * checking the pattern to submit time.
     */
    private fun applyEmail(
        viewState: BankCardUiModel,
        email: String
    ) = viewState.copy(
        emailValid = true,
        emailFocused = true,
        email = email.trim()
    )

    /**
     * The slash is removed before trimming, so the stored value is the bare digits that
     * BankCard.isValidExpDate later checks.
     */
    private fun applyExpiration(
        viewState: BankCardUiModel,
        expires: String
    ) = viewState.copy(
        expiresValid = true,
        expiresFocused = true,
        expires = expires.replace("/", "").trim()
    )

    /**
     * The handler added here is removed in onDestroy; without that pairing the dispatcher would
     * keep a reference to this view model after the screen is gone.
     */
    init {
        activityResultGateway.addHandler(this)

        // The discount is fetched once; doOnSuccess tracks the screen-shown event before the
        // subscriber turns the discount into display prices.
        cloudpaymentPurchaseUseCase.getAdditionalDiscount()
            .doOnSuccess { discount ->
                val event = screenShownEvent
                event.args.toMutableList().add(
                    Param.ADDITIONAL_DISCOUNT to tariffInfo.formatDiscount(discount)
                )
                analytics.track(event)
            }
            .applySingleSchedulers()
            .subscribe(
                { discount ->
                    updateState { viewState ->
                        val amount = tariffInfo.product.effectiveAmount
                        val currency = tariffInfo.product.currency
                        // A discount of exactly 1.0 means no extra discount: only the full price
                        // is shown, currency on the left, and the second string is empty. Any
                        // other value, e.g. 0.8, gives the full price with currency on the right
                        // plus the amount scaled by 0.8 with currency on the left.
                        val (discountPrice, discountFromPrice) =
                            if (discount == 1.0)
                                amountFormatter.formatCurrency(amount, currency, forceSign = false, currencyLeft = true) to
                                        ""
                            else
                                amountFormatter.formatCurrency(amount, currency, forceSign = false, currencyLeft = false) to
                                        amountFormatter.formatCurrency(
                                            tariffInfo.product.scaleAmount(discount),
                                            currency,
                                            forceSign = false,
                                            currencyLeft = true
                                        )

                        // Errors from the discount call go to ErrorLogger, which rethrows them
                        // while AppState.instance.isFirstFlag is set and logs them otherwise.
                        viewState.copy(
                            additionalDiscount = discount,
                            price = discountPrice,
                            priceWithDiscount = discountFromPrice
                        )
                    }
                },
                ErrorLogger
            ).addTo(compositeDisposable)

        // combineLatest calls the combiner only after all five sources have emitted once, then
        // again on each change of any source. The user's email maps errors to an empty string, so
        // a failing user lookup does not end the stream.
        Observable.combineLatest(
            isRegisteredUseCase.isRealUser(),
            gPay.isGooglePayAvailable(),
            localData.paymentMethods.stream.map { value -> PaymentMethods.fromValue(value) },
            purchaseHelper.getTemporaryEmailObservable(),
            getCurrentUserAction.observeUser()
                .map { user -> user.email }
                .onErrorReturn { "" },
            Function5<Boolean, Boolean, PaymentMethods, String, String, Unit> { userRegistered, gPayAvailable, paymentMethods, tempEmail, currentUserEmail ->
                updateState { viewState ->
                    val email =
                        if (viewState.email.isBlank() && !viewState.lockedEmail)
                            // The email is filled in only while the field is blank and not locked:
                            // a registered user gets the account email, an unregistered one the
                            // temporary email, and a missing value leaves it blank.
                            when {
                                userRegistered && currentUserEmail.isNotBlank() -> currentUserEmail
                                !userRegistered && tempEmail.isNotBlank() -> tempEmail
                                else -> ""
                            }
                        else viewState.email

                    // lockedEmail becomes true whenever an email is present, which also stops
                    // later emissions from replacing it; Google Pay is offered only if the device
                    // supports it and the payment methods are multi V2 or above.
                    viewState.copy(
                        email = email,
                        gPayAvailable = gPayAvailable && with(PaymentMethods) { paymentMethods.isMultiV2OrAbove() },
                        userRegistered = userRegistered,
                        lockedEmail = email.isNotBlank()
                    )
                }
            }
        )
            .applyObservableSchedulers()
            .subscribe(NoOpConsumer<Unit>(), UnhandledErrorLogger)
            .addTo(compositeDisposable)
    }

    /**
     * The tariff's name is lowercased and its first letter titlecased in the current locale, so a
     * name like "YEAR" appears as "Year" in the formatted title.
     */
    override fun createInitialState() = BankCardUiModel(
            tariffInfo = tariffInfo,
            duration = stringProvider.getFormattedString(
                R.string.bankcard_tariff_name,
                tariffInfo.tariff.name.name
                    .lowercase(localeProvider.locale)
                    .replaceFirstChar { char ->
                        when {
                            char.isLowerCase() -> char.titlecase(localeProvider.locale)
                            else -> char.toString()
                        }
                    },
                configProvider.formatTariffTitle(tariffInfo.tariff)
            )
        )

    override fun handleEvent(event: BankCardUtils) {
        // One snapshot of the state is taken before dispatch, blocking until the state stream
        // emits; every branch below reads this snapshot, not any update made while it runs.
        val currentState = this.state().blockingFirst()

        when (event) {
            is CardNumberInput -> {
                updateState { viewState ->
                    applyCardNumber(viewState, event.cardNumber)
                }
            }
            is CvvInput -> {
                updateState { viewState ->
                    applyCvv(viewState, event.cvv)
                }
            }
            is EmailInput -> {
                updateState { viewState ->
                    applyEmail(viewState, event.email)
                }
            }
            is ExpirationInput -> {
                updateState { viewState ->
                    applyExpiration(viewState, event.expires)
                }
            }
            is BankCardFormat -> {
                // The checkout tap is tracked before validation, so it is recorded even when the
                // form is rejected.
                analytics.track(
                    AnalyticsEvent(
                        EventName.BANK_CARD_CHECKOUT_BTN,
                        listOf(
                            Param.BTN to Value.BUY.value
                        ) + screenShownEvent.args.toList() + listOf(
                            Param.ADDITIONAL_DISCOUNT to currentState.tariffInfo.formatDiscount(
                                currentState.additionalDiscount
                            )
                        )
                    )
                )

                // The stored number must have exactly 16 characters and pass
                // BankCard.isValidNumber. Each failing field is tracked on its own, so an empty
                // form records four errors.
                val cardNumberOk = currentState.cardNumber.length == 16 &&
                    BankCard.isValidNumber(currentState.cardNumber)

                if (!cardNumberOk) {
                    trackPaymentError(Value.BANKCARD_INVALID_CARDNUMBER, Value.BANK_CARD)
                }

                val cvvOk = currentState.cvv.length == 3
                if (!cvvOk) {
                    trackPaymentError(Value.BANKCARD_INVALID_CVV, Value.BANK_CARD)
                }

                val emailOk = EmailPatterns.emailAddress().matcher(currentState.email).matches()
                if (!emailOk) {
                    trackPaymentError(Value.BANKCARD_INVALID_EMAIL, Value.BANK_CARD)
                }

                val expirationOk = BankCard.isValidExpDate(currentState.expires)
                if (!expirationOk) {
                    trackPaymentError(Value.BANKCARD_INVALID_EXPIRATION_DATE, Value.BANK_CARD)
                }

                // All fields are marked focused and submitTick is set, so after a submit the UI
                // shows the validity of every field, not only the ones the user touched.
                val errorState = currentState.copy(
                    cardNumberValid = cardNumberOk,
                    expiresValid = expirationOk,
                    cvvValid = cvvOk,
                    emailValid = emailOk,
                    cardNumberFocused = true,
                    submitTick = true,
                    expiresFocused = true,
                    cvvFocused = true,
                    emailFocused = true
                )

                // Only a valid form builds the cryptogram and starts payWithCard; an unknown
                // userRegistered counts as not registered, and the email is locked while payment
                // is in progress.
                val newState = when {
                    errorState.isFormValid() -> {
                        val cryptogram = cardCryptogramTool.createCardData(
                            errorState.cardNumber,
                            errorState.expires,
                            errorState.cvv
                        )

                        payWithCard(
                            errorState.userRegistered ?: false,
                            errorState.email, cryptogram
                        )

                        errorState.copy(
                            progress = true,
                            lockedEmail = true
                        )
                    }
                    else -> {
                        // On an invalid form the spinner is turned off and the per-field flags
                        // above drive the error display.
                        errorState.copy(progress = false)
                    }
                }

                updateState { newState }
            }
            is BankCardRecord -> {
                // This branch serves the Google Pay button: it tracks the tap with the GOOGLE_PAY
                // value and checks only the email, since card fields are not used.
                analytics.track(
                    AnalyticsEvent(
                        EventName.TARIFF_SCREEN_PAYMENT_METHOD_BTN,
                        listOf(
                            Param.BTN to Value.GOOGLE_PAY.value
                        ) + screenShownEvent.args
                    )
                )

                val emailOk = EmailPatterns.emailAddress().matcher(currentState.email).matches()
                if (!emailOk) {
                    trackPaymentError(Value.BANKCARD_INVALID_EMAIL, Value.GOOGLE_PAY)
                }

                val newState = currentState.copy(
                    emailValid = emailOk,
                    emailFocused = true,
                    progress = true,
                    lockedEmail = true
                )

                // Only an unregistered user with an invalid email is stopped, and then progress
                // and the email lock are reset; a registered user goes on to Google Pay even when
                // the email field fails the pattern.
                val finalState =
                    if (!emailOk && newState.userRegistered != true)
                        newState.copy(progress = false, lockedEmail = false)
                    else {
                        buyWithGooglePay()
                        newState
                    }

                updateState { finalState }
            }
            is GPayActivityResult -> {
                // A non-null token goes to submitCryptogram tagged as GOOGLE_PAY; no token ends
                // the attempt.
                val token = gPay.parseTokenFromResult(event.resultCode, event.data)

                if (token != null)
                    submitCryptogram(
                        currentState.userRegistered ?: false,
                        currentState.email,
                        CryptogramSource.GOOGLE_PAY,
                        token
                    )
                else
                    forceUpdateState(
                        {
                            // A user cancel just clears the spinner; any other result without a
                            // token is tracked as a Google Pay error and closes the dialog.
                            if (event.resultCode != Activity.RESULT_CANCELED) {
                                trackPaymentError(Value.GPAY_INVALID, Value.GOOGLE_PAY)
                                paymentMethodContract.closeDialog()
                            }
                        }
                    ) { viewState -> viewState.copy(progress = false) }
            }
            is BankCardStatus -> {
                paymentMethodContract.openTermsPage()
            }
            is ThreeDSCompleted -> {
                (
                    when {
                        // A temporary email with a user who is not registered completes the
                        // license purchase with that email; a registered user continues the
                        // payment; anyone else confirms signup with the form email. md is parsed
                        // with toLong, which throws NumberFormatException if it is not numeric.
                        purchaseHelper.hasTemporaryEmail() && currentState.userRegistered != true ->
                            cloudpaymentPurchaseUseCase.completeLicensePurchase(
                                purchaseHelper.getTemporaryEmailObservable().blockingFirst(),
                                event.paRes,
                                event.md.toLong()
                            )
                        currentState.userRegistered == true -> cloudpaymentPurchaseUseCase.continuePayment(
                            event.paRes,
                            event.md.toLong()
                        )
                        else -> signupAction.confirmSignupWithPaRes(
                            currentState.email,
                            event.paRes,
                            event.md.toLong()
                        )
                    }
                ).processPaymentResult(Value.BANK_CARD)
            }
            is ThreeDSFailed -> {
                // A failed 3-D Secure check is tracked, the dialog closed and the spinner cleared
                // in one forced update.
                forceUpdateState(
                    {
                        trackPaymentError(Value.BANKCARD_INVALID_3DS, Value.BANK_CARD)
                        paymentMethodContract.closeDialog()
                    }
                ) { viewState -> viewState.copy(progress = false) }
            }
            // The close tap is tracked with the same event name and discount parameter as checkout
            // but with the CLOSE value; the state is left unchanged.
            BankCardLimit.INSTANCE -> {
                analytics.track(
                    AnalyticsEvent(
                        EventName.BANK_CARD_CHECKOUT_BTN,
                        listOf(
                            Param.BTN to Value.CLOSE.value
                        ) + screenShownEvent.args.toList() + listOf(
                            Param.ADDITIONAL_DISCOUNT to currentState.tariffInfo.formatDiscount(
                                currentState.additionalDiscount
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * After the base handling, the spinner is cleared and the email stays locked unless the error
     * is UserEmailAlreadyUsed, in which case the field is unlocked so another address can be
     * entered.
     */
    override fun handlePaymentError(throwable: Throwable, paymentMethod: Value) {
        super.handlePaymentError(throwable, paymentMethod)

        updateState { viewState ->
            viewState.copy(
                progress = false,
                lockedEmail = throwable !is UserEmailAlreadyUsed
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addHandler call in init; the super call runs first.
        activityResultGateway.removeHandler(this)
    }

    /**
     * Called by BasePaymentViewModel to show or hide the progress indicator through the same state
     * stream the UI observes.
     */
    override fun setProcessing(progress: Boolean) {
        updateState { viewState -> viewState.copy(progress = progress) }
    }

    /**
     * Each read blocks until the state stream emits and returns the discount stored by the init
     * subscription.
     */
    override val additionalDiscount: Double
        get() = state().blockingFirst().additionalDiscount

    /**
     * Only request code 1017 is consumed: the result is re-sent as an event and true is returned;
     * any other code gets false and is left alone.
     */
    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        when (requestCode) {
            // Google Pay payment request
            1017 -> {
                sendEvent(
                    GPayActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                )

                return true
            }
        }

        return false
    }

}

/**
 * When AppState.instance.isFirstFlag is true the error is rethrown from the error consumer instead of
 * being logged. Rx then treats it as an error thrown from onError, not a handled one.
 */
private object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        when {
            AppState.instance.isFirstFlag -> {
                throw throwable
            }
            else -> {
                Log2.error(throwable)
            }
        }
    }
}

/**
 * Accepts and drops every item; used where the subscription exists only for its side effects.
 */
private class NoOpConsumer<T> : Consumer<T> {
    override fun accept(t: T) {
        /* no-op */
    }
}

/**
 * Same behaviour as ErrorLogger; it receives the errors of the combined registration and email
 * stream set up in init.
 */
private object UnhandledErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        when {
            AppState.instance.isFirstFlag -> {
                throw throwable
            }
            else -> {
                Log2.error(throwable)
            }
        }
    }
}
