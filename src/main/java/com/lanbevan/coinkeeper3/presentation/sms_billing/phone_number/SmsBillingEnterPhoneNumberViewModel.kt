/*
 * Runs the screen where the user enters a phone number to pay for a tariff by SMS billing. Typing
 * updates the state and enables the button according to isValid. Continue strips the number, asks
 * the billing service for the carrier, then branches on the carrier's flow. The native flow sends
 * a recurring billing init request and sets a success dialog text, while the web flow tracks
 * analytics and opens the billing URL in a web view. localData.billingInitSuccess is shared state:
 * each Continue resets it to false, and only a successful native init sets it to true.
 */
package com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number

import io.reactivex.Single
import com.lanbevan.coinkeeper3.presentation.externalcards_order.phone.PhoneInputRules
import com.lanbevan.coinkeeper3.presentation.pitch.PitchTariffFormatter
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.coinkeeper3.utils.TypedTextCopy
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.usecase.SmsBillingService
import com.google.protobuf.Empty
import com.lanbevan.grpc.PaymentType
import com.lanbevan.grpc.SmsBillingFlow
import com.lanbevan.grpc.SmsBillingGetCarrierResponse
import app.payment.PaymentMethodContract
import app.resources2.StringIds
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import app.model.TariffInfo
import app.model.User
import app.sync.SyncCoordinator
import app.resources5.StringResolver

class SmsBillingEnterPhoneNumberViewModel(
    private val tariffInfo: TariffInfo,
    schedulers: SchedulerProvider,
    private val smsBillingUseCase: SmsBillingService,
    private val getCurrentUserAction: GetCurrentUserAction,
    private val profileUserInteractor: SyncCoordinator,
    private val baseRouter: ActivityNavigator,
    private val analytics: AnalyticsController,
    private val localData: LocalData,
    private val paymentsMethodContract: PaymentMethodContract,
    private val stringProvider: StringResolver,
) : StatefulViewModel<SmsBillingEnterPhoneNumberUiModel, SmsBillingEnterPhoneNumberEvent>(schedulers), PhoneInputRules {

    /**
     * The number starts prefilled with "+7" and shouldReplaceOrigin set, and the button stays
     * disabled until a valid number is typed.
     */
    override fun createInitialState() = SmsBillingEnterPhoneNumberUiModel(
        typedNumber = TypedTextCopy("+7", shouldReplaceOrigin = true),
        buttonIsEnabled = false,
        isLoading = false
    )

    override fun handleEvent(event: SmsBillingEnterPhoneNumberEvent) {
        when (event) {
            is SmsBillingEnterPhoneNumberEvent.TypedNumberChanges -> updateState {
                // Each edit clears errorReturned, so an earlier failure stops showing once the
                // user changes the number.
                it.copy(
                    typedNumber = TypedTextCopy(event.numText),
                    buttonIsEnabled = isValid(event.numText),
                    errorReturned = false
                )
            }
            is SmsBillingEnterPhoneNumberEvent.ContinueClick -> {
                // This is reset before the request so the flag ends up true only if this attempt's
                // native init succeeds.
                localData.billingInitSuccess.value = false
                updateState { it.copy(isLoading = true) }
                // Reads the text from the current state and drops spaces and plus signs, for
                // example "+7 912 345 67 89" becomes "79123456789".
                val phoneNumber = state().blockingFirst().typedNumber.value
                    .replace(" ", "")
                    .replace("+", "")
                // retry(1) resubscribes the whole chain once on error, so a failure repeats both
                // the carrier lookup and the flow step before the error handler runs.
                val request = smsBillingUseCase.getSmsBillingCarrier(phoneNumber)
                    .flatMap { carrierResponse ->
                        handleCarrierResponse(phoneNumber, carrierResponse)
                    }
                    .retry(1)
                request.applySingleSchedulers()
                    .subscribe(
                        {
                            updateState { it.copy(isLoading = false) }
                        },
                        {
                            // A failure that remains after the retry is logged and flagged through
                            // errorReturned; loading is cleared on both the success and error
                            // paths.
                            Log2.error(it)
                            updateState { it.copy(isLoading = false, errorReturned = true) }
                        }
                    )
                    .addTo(compositeDisposable)
            }
            SmsBillingEnterPhoneNumberEvent.BackClick -> {
                // Closes the screen by its fragment tag and leaves the state unchanged.
                paymentsMethodContract.dismissFragment("sms_billing_enter_phone_number_fragment")
            }
        }
    }

    /**
     * Runs from doOnSuccess in the native flow; the Empty response carries no data, so only the
     * shared flag and the success dialog text change.
     */
    private fun onBillingRequestSucceeded(it: Empty) {
        localData.billingInitSuccess.value = true
        updateState { it.copy(successDialogText = stringProvider.getString(StringIds.registration_new_sms)) }
    }

    private fun handleCarrierResponse(
        phoneNumber: String,
        response: SmsBillingGetCarrierResponse
    ): Single<out Any> {
        // The carrier name is tracked before branching, for every flow including unrecognized
        // ones.
        analytics.track(AnalyticsEvent(
            eventName = EventName.TARIFF_SCREEN_MOBILE_BTN,
            args = listOf(Param.OPERATOR to response.carrierName)
        ))
        // The branches return different Single types, hence Single<out Any>; any flow other than
        // NATIVE or WEB_VIEW yields Unit, so the subscriber only clears loading.
        return when (response.flow) {
            SmsBillingFlow.NATIVE -> {
                // Blocks for the first emission of the current user to read the email sent with
                // the init request.
                val email = getCurrentUserAction.observeUser().blockingFirst().email
                val period = tariffInfo.tariff.duration.licenseDuration
                val type = tariffInfo.tariff.name.licenseType
                smsBillingUseCase.smsBillingInitRequest(
                    phoneNumber,
                    period,
                    email,
                    PaymentType.RECURRING,
                    type,
                ).doOnSuccess(::onBillingRequestSucceeded)
            }
            SmsBillingFlow.WEB_VIEW -> {
                // SOURCE is set only when the stored payment method is SMS; otherwise type stays
                // null and listOfNotNull drops that param.
                val type = if (localData.paymentMethodType == PaymentMethodType.SMS)
                    PaymentMethodType.SMS.type else null
                val params = listOfNotNull(
                    type?.let { Param.SOURCE to it },
                    Param.TARIFF to PitchTariffFormatter.platinumTypeName,
                    Param.PRODUCT_ID to tariffInfo.product.productId,
                    Param.PITCH_TYPE to Value.PITCH_NEW.value
                )
                analytics.track(AnalyticsEvent(
                    eventName = EventName.TARIFF_SCREEN_SHOWN,
                    args = params
                ))

                // Only the first currentUserId value is used, and an absent value becomes an empty
                // string; fromCallable defers opening the web view until the chain is subscribed.
                profileUserInteractor.currentUserId
                    .firstOrError()
                    .map { it.getOrNull() ?: "" }
                    .flatMap { emailOptional ->
                        Single.fromCallable {
                            openBillingUrl(
                                emailOptional,
                                response
                            )
                        }
                    }
            }
            else -> Single.just(Unit)
        }
    }

    private fun openBillingUrl(
        emailOptional: String,
        response: SmsBillingGetCarrierResponse,
    ) {
        val email =
            emailOptional.takeIf { !User.isValid(it) } ?: ""
        // Opens the carrier's billing URL in a web view together with the resolved email string.
        baseRouter.openWebView(response.billingUrl, email)
    }
}
