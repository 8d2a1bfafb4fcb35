/*
 * Drives the promo code screen. UI events arrive through handleEvent, and each handler records
 * analytics and changes the single PromoCodeUiModel state through updateState. Activation first
 * validates the code, then asks the backend for the code's tariffs on a platform chosen from
 * observeAuthorized. A non-empty result is stored in PromoTariffStore before navigation, while an
 * empty one becomes an error message through the status mapping. A separate stream set up in init
 * sets needClose from registration and purchase results, and every subscription is added to
 * compositeDisposable.
 */
package com.lanbevan.promocode

import androidx.annotation.StringRes
import io.reactivex.Observable
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.utils.PermissionState
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.grpc.PromoCodePlatform
import com.lanbevan.grpc.PromoCodeStatus
import com.lanbevan.grpc.PromoCodeTariffsResponse
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.functions.Consumer
import app.resources3.Log2
import app.mapper.TariffMapper
import io.reactivex.rxkotlin.addTo
import app.model.PromoTariffStore
import app.model.Tariff

internal class PromoCodeViewModel(
    private val internetCheck: PermissionState,
    private val analytics: AnalyticsController,
    private val apiWrapper: ServerApiWrapper,
    private val promoTariffBundleAction: PromoTariffStore,
    private val platformInfo: PreferencesStore,
    private val localData: LocalData,
    isRegisteredUseCase: RealUserCheckUseCase,
    purchaseHelper: PurchaseHelper,
    scheduler: SchedulerProvider,
    private val reactiveActivities: Navigator
) : StatefulViewModel<PromoCodeUiModel, PromoCodeEvent>(scheduler) {

    /**
     * combineLatest emits only after both sources have produced a value, then again on every later
     * value from either. needClose can therefore go back to false if a later purchase event is not
     * Dismissed or the user stops being a real user.
     */
    init {
        // The screen closes once the user is registered and the purchase has succeeded
        Observable
            .combineLatest(isRegisteredUseCase.isRealUser(), purchaseHelper.resultEvents) { isRegistered: Boolean, state: PurchaseHelper.VerificationEvent -> isRegistered && state is PurchaseHelper.VerificationEvent.Dismissed }
            .subscribe(
                { needToClose: Boolean -> updateState { it.copy(needClose = needToClose) } },
                PurchaseStateErrorLogger
            )
            .addTo(compositeDisposable)
    }

    /**
     * The starting state is the default model: activate button visible, no spinner, activateError
     * -1 and deep sky blue text.
     */
    override fun createInitialState(): PromoCodeUiModel {
        return PromoCodeUiModel()
    }

    /**
     * The checks run in order: an empty code fails before the network check, and the request goes
     * out only when internetCheck.isDenied() returns true. The click is tracked with the code even
     * when validation then fails.
     */
    private fun activatePromoCode(promoCode: String) {
        trackEvent(EventName.PROMOCODE_ACTIVATION_BTN, listOf(Param.PROMOCODE to promoCode))
        val isConnected = internetCheck.isDenied()
        when {
            promoCode.isEmpty() -> showError(R.string.promocode_error_enter_code)
            isConnected -> requestPromoCode(promoCode)
            else -> showError(R.string.promocode_error_connection_failed)
        }
    }

    /**
     * Uses the single-argument AnalyticsEvent constructor when there are no params, so an event
     * without parameters is never built with an empty list.
     */
    private fun trackEvent(name: EventName, params: List<Pair<Param, String>> = emptyList()) {
        analytics.track(
            if (params.isEmpty())
                AnalyticsEvent(name)
            else
                AnalyticsEvent(name, params)
        )
    }

    /**
     * Every error path ends here. It logs the error's analytics name, restores the button, hides
     * the spinner and paints the text lipstick. alertImageVisible is true for any id other than 0,
     * so it shows for every real string resource.
     */
    private fun showError(responseMsg: Int) {
        val analyticsErrorName = errorResToAnalyticsName(responseMsg)
        trackEvent(EventName.PROMOCODE_ACTIVATION_ERROR, listOf(Param.ERROR to analyticsErrorName))

        updateState {
            it.copy(
                btnActivateVisibility = true,
                progressBarVisibility = false,
                activateError = responseMsg,
                textColor = lipstickColor,
                alertImageVisible = responseMsg != 0
            )
        }
    }

    /**
     * Each value emitted by observeAuthorized starts a request: true selects GOOGLE_PLAY and false
     * APP_GALLERY, and the country from localData is sent along with the code. showLoading runs
     * when the chain is subscribed, before any response. On failure, doOnError shows the
     * connection error first, and then TariffErrorLogger receives the same throwable.
     */
    private fun requestPromoCode(promoCode: String) {
        platformInfo.observeAuthorized()
            .flatMap {
                val promoPlatform =
                    if (it) PromoCodePlatform.GOOGLE_PLAY
                    else PromoCodePlatform.APP_GALLERY
                apiWrapper.getPromoCodeTariffs(
                    promoPlatform,
                    promoCode,
                    localData.locatedCountry
                )
            }
            .doOnError { showError(R.string.promocode_error_connection_failed) }
            .doOnSubscribe { showLoading() }
            .subscribeOn(viewModelScheduler)
            .subscribe(
                { promoTariffsResponse: PromoCodeTariffsResponse ->
                    val tariffs = promoTariffsResponse.promoCodeTariffsList

                    // An empty tariff list counts as a rejection, and statusCode gives the reason;
                    // for example, EXPIRED becomes promocode_error_expired.
                    if (promoTariffsResponse.promoCodeTariffsCount == 0) {
                        val errorMsg = mapStatusToErrorRes(promoTariffsResponse.statusCode)
                        showError(errorMsg)
                    } else {
                        // Each backend tariff becomes a Tariff through TariffMapper, with
                        // basePriceId used as purchaseID and order copied unchanged.
                        val mappedTariffs = tariffs.map {
                            val mapper = TariffMapper

                            Tariff(
                                duration = mapper.mapDuration(it.duration),
                                name = mapper.mapTariffName(it.tariffName),
                                purchaseID = it.basePriceId,
                                order = it.order

                            )
                        }

                        // Tariffs are stored before openLink is called with the code. Afterwards
                        // the state returns to default, which clears the spinner, and success is
                        // tracked with the code.
                        promoTariffBundleAction.setTariffs(mappedTariffs)
                        reactiveActivities.openLink(promoCode)

                        showDefaultState()
                        trackEvent(
                            EventName.PROMOCODE_ACTIVATION_SUCCESS,
                            listOf(Param.PROMOCODE to promoCode)
                        )
                    }
                },
                TariffErrorLogger
            )
            .addTo(compositeDisposable)
    }


    /**
     * Dispatches each PromoCodeEvent subtype. ScreenShown only tracks analytics, while
     * ResetToDefault clears any error that is showing.
     */
    override fun handleEvent(event: PromoCodeEvent) {
        when (event) {
            is ScreenShown -> {
                trackEvent(EventName.PROMOCODE_ACTIVATION_SHOWN)
            }
            is ActivateCodeButtonClick -> {
                val promoCode = event.promoCode()
                activatePromoCode(promoCode)
            }
            is ResetToDefault -> {
                showDefaultState()
            }
        }
    }

    /**
     * Replaces the whole state with a fresh model instead of copying it, so error, alert, colour
     * and needClose all return to their defaults.
     */
    private fun showDefaultState() {
        updateState {
            PromoCodeUiModel()
        }
    }

    /**
     * Swaps the button for the progress bar but leaves any earlier error and colour in place until
     * success or another error replaces them.
     */
    private fun showLoading() {
        updateState {
            it.copy(
                progressBarVisibility = true,
                btnActivateVisibility = false
            )
        }
    }

    /**
     * Maps an error string resource to the name sent with PROMOCODE_ACTIVATION_ERROR. The
     * connection error is reported as promocode_subscription_retry, and unlisted resources such as
     * promocode_error_enter_code give an empty string.
     */
    private fun errorResToAnalyticsName(@StringRes errorRes: Int): String {
        return when (errorRes) {
            R.string.promocode_error_not_found ->
                "promocode_not_found"
            R.string.promocode_error_not_available ->
                "promocode_not_available"
            R.string.promocode_error_expired ->
                "promocode_expired"
            R.string.promocode_error_active_subscription ->
                "promocode_active_subscription"
            R.string.promocode_error_subscription_not_found ->
                "promocode_subscription_not_found"
            R.string.promocode_error_connection_failed ->
                "promocode_subscription_retry"
            else ->
                ""
        }
    }

    /**
     * Converts a backend rejection status into a message. Any status not listed falls back to the
     * connection-failed text.
     */
    @StringRes
    private fun mapStatusToErrorRes(status: PromoCodeStatus): Int {
        return when (status) {
            PromoCodeStatus.NOT_FOUND ->
                R.string.promocode_error_not_found
            PromoCodeStatus.NOT_AVAILABLE ->
                R.string.promocode_error_not_available
            PromoCodeStatus.EXPIRED ->
                R.string.promocode_error_expired
            PromoCodeStatus.ACTIVE_SUBSCRIPTION ->
                R.string.promocode_error_active_subscription
            PromoCodeStatus.SUBSCRIPTION_NOT_FOUND ->
                R.string.promocode_error_subscription_not_found
            else -> R.string.promocode_error_connection_failed
        }
    }

    // Rethrows the error when the flag is set, otherwise only logs it
    private object PurchaseStateErrorLogger : Consumer<Throwable> {
        /**
         * Throwing from an RxJava error consumer does not reach the subscriber; RxJava passes the
         * exception to its global error handler instead.
         */
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    /**
     * Uses the same rethrow-or-log logic as PurchaseStateErrorLogger. It serves as the tariff
     * request's error consumer and runs after doOnError has already shown the connection error.
     */
    private object TariffErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    /**
     * Colour resources for the UI model: deep sky blue is the default text colour and lipstick is
     * the error colour.
     */
    companion object {
        val deepSkyBlueColor = R.color.deep_sky_blue
        val lipstickColor = R.color.lipstick
    }
}
