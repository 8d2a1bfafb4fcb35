package com.lanbevan.coinkeeper3.presentation.profile.subscription.controller

import app.licensing.LicenseGateway
import app.resources2.StringIds
import app.resources3.Log2
import app.resources3.TimeProvider
import com.lanbevan.coinkeeper3.presentation.common.PaymentTypeUI
import com.lanbevan.coinkeeper3.presentation.profile.subscription.CancelAutoRenewal
import com.lanbevan.coinkeeper3.presentation.profile.subscription.Extend
import com.lanbevan.coinkeeper3.presentation.profile.subscription.ExtendSubscription
import com.lanbevan.coinkeeper3.presentation.profile.subscription.ProfileSubscriptionUiModel
import com.lanbevan.coinkeeper3.presentation.profile.subscription.RemovePaymentType
import com.lanbevan.coinkeeper3.presentation.profile.subscription.SubscriptionAction
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.grpc.CryptogramSource
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import pitch.PitchNavigator
import quasavia.CloudpaymentPurchaseUseCase
import java.util.Date

/**
 * The subscription section of the profile: the current licence, the card subscription and the saved
 * card as ProfileSubscriptionUiModel, and the extend, cancel-renewal and remove-card actions.
 */
class ProfileSubscriptionViewModelImpl(
    private val licenseGateway: LicenseGateway,
    private val pitchNavigator: PitchNavigator,
    private val dateFormatter: DateFormatter,
    private val timeProvider: TimeProvider,
    private val purchaseUseCase: CloudpaymentPurchaseUseCase,
    private val analytics: AnalyticsController,
) : DisposableViewModel(), SubscriptionControllerViewModel {

    // The card subscription to cancel and the saved card to remove come from the backend's lists.
    private val state: Observable<ProfileSubscriptionUiModel> = Observable.combineLatest(
        licenseGateway.observeLicense(), purchaseUseCase.getSubscriptions(), purchaseUseCase.getTokens(),
    ) { license, subscriptions, tokens ->
        val token = tokens.firstOrNull()
        (license.getOrNull()?.let(::toUiModel) ?: ProfileSubscriptionUiModel.createEmpty()).copy(
            subscriptionId = subscriptions.firstOrNull()?.id,
            paymentType = token?.let { if (it.cryptogramSource == CryptogramSource.GOOGLE_PAY) PaymentTypeUI.GOOGLE_PAY else PaymentTypeUI.CARD },
            token = token,
        )
    }
        .ioToMainFlowable()
        .distinctUntilChanged()
        .trackObservable()
        .replay(1)
        .autoConnect()

    init {
        purchaseUseCase.updateAll().subscribe({}, Log2::error).addTo(compositeDisposable)
    }

    override fun getState() = state

    override fun dispatch(event: SubscriptionAction) {
        when (event) {
            Extend, ExtendSubscription -> pitchNavigator.showPremiumPitch()
            is CancelAutoRenewal -> {
                analytics.track(AnalyticsEvent(EventName.PROFILE_SUBSCRIPTION_AUTORENEW_CANCELLATION))
                purchaseUseCase.cancelSubscription(event.subscriptionId)
                    .subscribe({}, Log2::error).addTo(compositeDisposable)
            }
            is RemovePaymentType -> purchaseUseCase.deleteToken(event.tokenId)
                .subscribe({}, Log2::error).addTo(compositeDisposable)
        }
    }

    // A licence past its due date shows as inactive, with its name in red and the extend button.
    // The name's placeholders take what ProfileSubscriptionUiDelegate passes for the case: the date
    // (expired, or a limited PREMIUM), the type (unlimited), or the type and the date; a BASIC
    // licence's name is shown as it is.
    private fun toUiModel(license: License): ProfileSubscriptionUiModel {
        val isActive = license.isActiveAndPresent(timeProvider.time)
        val isUnlimited = license.duration == LicenseDuration.UNLIMITED
        return ProfileSubscriptionUiModel(
            name = when {
                license.type == LicenseType.BASIC -> StringIds.premium_settings_text
                !isActive -> StringIds.premium_settings_text_2
                isUnlimited -> StringIds.profile_sub_forever
                license.type == LicenseType.PREMIUM -> StringIds.profile_sub_until
                else -> StringIds.premium_settings_text_3
            },
            type = license.type,
            isRedName = !isActive,
            isExtendVisible = !isActive || !isUnlimited,
            expirationDate = dateFormatter.formatNearDate(Date(license.dueDate)),
            isActive = isActive,
            isUnlimited = isUnlimited,
            isCommonLicense = license.type == LicenseType.BASIC,
            isPlatinumExtendVisible = isActive && !isUnlimited && license.type == LicenseType.PLATINUM,
        )
    }
}
