/*
 * Buys a tariff with Google Pay, a saved card token, a card typed in by hand or a ready
 * cryptogram, and sends card purchase outcomes to the PaymentMethodContract and to analytics. A
 * typed card becomes a cryptogram only after a public id is fetched. submitCryptogram then picks
 * one of four server calls from the onboarding flag, the temporary email and whether the email is
 * empty. Every purchase Single ends in processPaymentResult, where an error is reported and
 * replaced by an empty result before handlePurchaseResult runs. Subscriptions are added to
 * compositeDisposable, and subscriber errors are rethrown when isFirstFlag is set and logged
 * otherwise.
 */
package com.lanbevan.paymentmethod

import quasavia.CloudpaymentPurchaseUseCase
import quasavia.PayForCloudpaymentPurchaseResult
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.SnippetsInteractor
import com.lanbevan.core.server_exceptions.UserEmailAlreadyUsed
import com.lanbevan.core.server_exceptions.UserIdAlreadyUsedException
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.usecase.LoginUseCase as RegisterUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.subscribeLogError
import com.lanbevan.grpc.CryptogramSource
import app.payment.PaymentMethodContract
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import app.resources3.Log2
import app.model.TariffInfo
import paymentcard.PaymentCard

/**
 * Subclasses provide the state, setProcessing and additionalDiscount. source defaults to the
 * SOURCE value of the cached tariff-screen params, or null when no SOURCE pair is cached.
 */
abstract class BasePaymentViewModel<State: Any, Event: Any> constructor(
    private val tariffInfo: TariffInfo,
    private val paymentMethodContract: PaymentMethodContract,
    private val cloudpaymentPurchaseUseCase: CloudpaymentPurchaseUseCase,
    schedulers: SchedulerProvider,
    private val signupAction: SignupUseCase,

    private val localData: LocalData,
    private val registerUseCase: RegisterUseCase,

    private val purchaseHelper: PurchaseHelper,
    private val interactor: SnippetsInteractor,
    private val gPay: GPay,

    private val analytics: AnalyticsController,
    private val tariffScreenShownCachedEvent: List<Pair<Param, String>>,
    private val source: String? = tariffScreenShownCachedEvent.find { it.first == Param.SOURCE }?.second,

    protected val cardCryptogramTool: PaymentCardFactory = PaymentCardFactory(),
) : StatefulViewModel<State, Event>(schedulers) {

    protected abstract fun setProcessing(isProcessing: Boolean)

    abstract val additionalDiscount: Double

    // Tracks the buy action before payment starts. The params are method and offer type, then
    // every cached screen param, then the formatted discount. The Google Pay result itself is not
    // handled here, only its failure.
    protected fun buyWithGooglePay() {
        analytics.track(
            AnalyticsEvent(
                EventName.TARIFF_SCREEN_BUY_ACTION,
                listOf(
                    Param.PAYMENT_METHOD to Value.GOOGLE_PAY.value,
                    Param.PAYMENT_TYPE to tariffInfo.product.offerType
                ) + tariffScreenShownCachedEvent + listOf(
                    Param.ADDITIONAL_DISCOUNT to tariffInfo.formatDiscount(additionalDiscount)
                )
            )
        )
        gPay.payForProduct(tariffInfo.product)
            .subscribe({ }, {
                if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
            })
            .addTo(compositeDisposable)
    }

    protected fun payWithSavedCard(tokenId: String) {
        cloudpaymentPurchaseUseCase.payForToken(
            source, tariffInfo.tariff.priceId, tokenId
        ).processPaymentResult(Value.BANK_CARD)
    }

    // updateState runs inside a completable on the schedulers from applyCompletableSchedulers.
    // extra runs only after the update completes, so it sees the new state.
    protected fun forceUpdateState(extra: () -> Unit = {}, state: (state: State) -> State) {
        fromAction {
            updateState { state.invoke(it) }
        }.applyCompletableSchedulers().subscribe(
            { extra.invoke() },
            {
                if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
            }
        ).addTo(compositeDisposable)
    }

    private fun trackPaymentFailure(
        throwable: Throwable, paymentMethod: Value
    ) {
        // Only the two known server exceptions get their own reason, and every other throwable is
        // recorded as a rejected bank card payment.
        val reason = when (throwable) {
            is UserEmailAlreadyUsed -> {
                Value.BANKCARD_EMAIL_ALREADY_REGISTERED
            }
            is UserIdAlreadyUsedException -> {
                Value.USER_ID_ALREADY_USED_EXCEPTION
            }
            else -> {
                Value.BANKCARD_PAYMENT_REJECTED
            }
        }
        analytics.track(
            AnalyticsEvent(
                EventName.TARIFF_SCREEN_PAYMENT_ERROR,
                listOf(
                    Param.PAYMENT_METHOD to paymentMethod.value,
                    Param.ERROR to reason.value
                )
            )
        )
    }

    // Failure analytics are always sent first. For UserIdAlreadyUsedException a fake user is
    // created, and the error is shown only after that completes. If creating the user fails, the
    // error goes to the subscriber instead of the screen. Subclasses may override this, and each
    // failure path in this class calls it.
    protected open fun handlePaymentError(
        throwable: Throwable,
        paymentMethod: Value
    ) {
        trackPaymentFailure(throwable, paymentMethod)
        if (throwable is UserIdAlreadyUsedException) {
            interactor.createFakeUser2()
                .doOnComplete { reportPaymentError(throwable) }
                .subscribe({}, {
                    if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
                })
                .addTo(compositeDisposable)
        } else {
            paymentMethodContract.showThrowableError(throwable)
        }
    }

    // The parameter named source shadows the field. this.source is the screen source passed first,
    // and the parameter is the cryptogram origin passed last.
    private fun purchaseWithCryptogram(
        source: CryptogramSource, cryptogramPacket: String
    ): Single<PayForCloudpaymentPurchaseResult> {
        return cloudpaymentPurchaseUseCase.payForCryptogram(this.source,
            tariffInfo.tariff.priceId,
            cryptogramPacket,
            "STRING",
            source)
    }

    // Errors are turned into a default result, so the success branch runs for failed payments too.
    // Processing stays on only while a 3DS challenge is pending and is cleared otherwise.
    protected fun Single<PayForCloudpaymentPurchaseResult>.processPaymentResult(
        paymentMethod: Value
    ) {
        onErrorResumeNext { recoverFromPurchaseError(paymentMethod, it) }.subscribe({ res ->
            setProcessing(res.require3DS != null)
            handlePurchaseResult(res, tariffInfo, paymentMethod, additionalDiscount)
        }, {
            if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
        }).addTo(compositeDisposable)
    }

    protected fun trackPaymentError(
        error: Value, paymentMethod: Value
    ) {
        analytics.track(
            AnalyticsEvent(
                EventName.TARIFF_SCREEN_PAYMENT_ERROR,
                listOf(
                    Param.PAYMENT_METHOD to paymentMethod.value, Param.ERROR to error.value
                )
            )
        )
    }

    // Example: not onboarding, a temporary email and a non-empty email call buyLicense with that
    // email. Onboarding with an email logs in before paying. Onboarding without an email pays at
    // once. Every other case signs up with the cryptogram.
    protected fun submitCryptogram(
        emailIsEmpty: Boolean,
        email: String,
        cryptogramSource: CryptogramSource,
        cryptogramPacket: String
    ) {
        // Only GOOGLE_PAY counts as Google Pay, and CARD or any other source is tracked as a bank
        // card.
        val paymentMethod = when (cryptogramSource) {
            CryptogramSource.GOOGLE_PAY -> Value.GOOGLE_PAY
            else -> Value.BANK_CARD
        }
        if (!localData.isEntitiesOnboarding && purchaseHelper.hasTemporaryEmail() && !emailIsEmpty) {
            cloudpaymentPurchaseUseCase.buyLicense(
                email,
                source, tariffInfo.tariff.priceId, cryptogramPacket, "STRING", cryptogramSource
            ).processPaymentResult(paymentMethod)
        } else if (localData.isEntitiesOnboarding && !emailIsEmpty) {
            // After a failed login, processing is cleared and the error is reported here. The kept
            // error then reaches subscribeLogError, and the purchase in doOnComplete is skipped.
            val result = registerUseCase.login(email, null)
                .onErrorComplete {
                    setProcessing(false)
                    handlePaymentError(it, paymentMethod)
                    // false keeps the error, so the purchase below is not started
                    false
                }.doOnComplete {
                    retryCryptogramPurchase(cryptogramSource, cryptogramPacket, paymentMethod)
                }
            result.applyCompletableSchedulers().subscribeLogError().addTo(compositeDisposable)
        } else if (localData.isEntitiesOnboarding) {
            purchaseWithCryptogram(cryptogramSource, cryptogramPacket).processPaymentResult(paymentMethod)
        } else {
            signupAction.signupWithCryptogram(
                email,
                source,
                tariffInfo.tariff.priceId,
                cryptogramPacket,
                cryptogramSource, "STRING"
            ).processPaymentResult(paymentMethod)
        }
    }

    // The public id must arrive before the card can be encrypted. A failure in fetching it, in
    // encryption or in the map that submits is reported as a bank card error and replaced with
    // Unit, so the subscriber's error branch is not reached by these.
    protected fun payWithCard(emailIsEmpty: Boolean, email: String, card: PaymentCard) {
        cloudpaymentPurchaseUseCase.getPublicId().map {
            encryptCard(card, it)
        }.map {
            onPublicIdReceived(emailIsEmpty, email, it)
        }.onErrorResumeNext {
            setProcessing(false)
            handlePaymentError(it, Value.BANK_CARD)
            Single.just(Unit)
        }.subscribe({}, {
            if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
        }).addTo(compositeDisposable)
    }

    // Processing is cleared and the error reported before the empty result is returned, so
    // handlePurchaseResult sees a result without error details.
    private fun recoverFromPurchaseError(
        paymentMethod: Value, throwable: Throwable
    ): Single<PayForCloudpaymentPurchaseResult> {
        setProcessing(false)
        handlePaymentError(throwable, paymentMethod)
        return Single.just(PayForCloudpaymentPurchaseResult())
    }

    private fun onPublicIdReceived(emailIsEmpty: Boolean, email: String, cryptogram: String) {
        submitCryptogram(emailIsEmpty, email, CryptogramSource.CARD, cryptogram)
    }

    private fun retryCryptogramPurchase(
        cryptogramSource: CryptogramSource,
        cryptogramPacket: String,
        paymentMethod: Value
    ) {
        purchaseWithCryptogram(cryptogramSource, cryptogramPacket).processPaymentResult(paymentMethod)
    }

    private fun reportPaymentError(throwable: Throwable) {
        paymentMethodContract.showThrowableError(throwable)
    }

    private fun encryptCard(card: PaymentCard, publicId: String): String = card.createCryptogram(publicId)

    private fun handlePurchaseResult(
        res: PayForCloudpaymentPurchaseResult, tariffInfo: TariffInfo, paymentMethod: Value, discount: Double
    ) {
        // Success is checked before 3DS. The 3DS screen opens only when acsUrl is neither null nor
        // blank, which also guarantees require3DS is non-null for the !! below.
        when {
            res.success -> {
                analytics.logPayment(tariffInfo, paymentMethod, discount)
                paymentMethodContract.showSuccess(tariffInfo)
            }
            res.require3DS?.acsUrl.isNullOrBlank().not() -> {
                paymentMethodContract.show3DS(res.require3DS!!)
            }
            else -> {
                // A result with no error shows nothing, which is the case for the empty result
                // made in recoverFromPurchaseError. An error without an analytics value still
                // shows its message.
                res.error?.let {
                    it.analytics?.let { error -> trackPaymentError(error, paymentMethod) }
                    paymentMethodContract.showErrorMessage(PurchaseErrorMessages.getErrorMessage(res.error))
                }
            }
        }
    }
}
