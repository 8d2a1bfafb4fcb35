/*
 * Supplies the tariff pitch screens with tariff lists, the choice of place and purchase handling.
 * observeTariffs loads either the promo bundle or the regular bundle through getTariffsSource,
 * then resolveTariffs picks a place with resolvePlace and, for regular bundles, the tariffs for
 * that place. purchaseTariff routes a purchase by the stored payment method: to SMS billing, to
 * the tariff screen, or to a billing event. For multi methods it then watches purchase updates to
 * suggest a discount. Place choice reads shared LocalData: the deep link key, the payment method
 * type and the first-shown time behind isNewUser.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.billing.Product2 as BillingProduct
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.PaymentMethods
import com.lanbevan.domain.billing.PaymentMethods.Companion.isContextDiscount
import com.lanbevan.domain.billing.PaymentMethods.Companion.isMulti
import com.lanbevan.domain.model.DeepLinkKey
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.utils.StringResource
import discountnavigation.SuggestDiscountNavigation
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.mapper.TariffMapper
import app.money.MoneyFormatter
import io.reactivex.rxkotlin.addTo
import app.payment.PaymentMethodContract
import app.resources3.Log2
import app.resources3.TimeProvider
import app.model.PromoTariffBundle
import app.model.PromoTariffStore
import app.model.Tariff
import app.model.TariffBundle
import app.model.TariffInfo
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class PitchCommonHelper(
    private val time: TimeProvider,
    private val localData: LocalData,
    private val promoTariffBundleAction: PromoTariffStore,
    private val tariffsAction: TariffsBundleAction,
    private val billingService: BillingService,
    private val amountFormatter: MoneyFormatter,
    private val schedulers: FlowSet,
    private val paymentMethodContract: PaymentMethodContract,
    private val suggestDiscountRouteContract: SuggestDiscountNavigation,
) {

    /**
     * 86,400,000 ms, the window in which isNewUser holds.
     */
    private val oneDayMillis = TimeUnit.DAYS.toMillis(1)

    /**
     * Only Disconnected and Error count; the filter in purchaseTariff drops every other billing
     * state, so no discount is offered for it.
     */
    private fun isBillingStatusHandled(updatesStatus: BillingService.BillingState) =
        updatesStatus in listOf(BillingService.BillingState.Disconnected, BillingService.BillingState.Error)

    private fun getTariffsForPlace(
        bundle: TariffBundle,
        place: TariffPlace,
        now: Long
    ): List<Tariff> {
        // Sale tariffs take priority over the place's own tariffs, except on the first onboarding screen
        val isSale = bundle.isOnSale(now) && place != TariffPlace.ONBOARDING_1
        // The SMS recurrent place is checked before the sale, so it keeps its own tariffs even
        // during a sale; when the bundle has no group for the place, the fallback group for that
        // place is used.
        val tariffs = when {
            place == TariffPlace.SMS_PAYMENTS_RECURRENT -> findPlaceTariffs(bundle, place)
            isSale -> bundle.saleTariffs
            bundle.hasTariffsFor(place) -> findPlaceTariffs(bundle, place)
            else -> TariffPlanProvider.findGroup(place).tariffs
        }
        // Sorted ascending by order, whichever source was chosen.
        return tariffs.sortedBy { it.order }
    }

    /**
     * Takes the first group whose place matches; a bundle with no such group gives an empty list,
     * not the fallback group.
     */
    private fun findPlaceTariffs(bundle: TariffBundle, place: TariffPlace) =
        bundle.tariffs.firstOrNull { it.place == place }?.tariffs ?: emptyList()

    /**
     * tariffs must be what loadTariffsOrPromo returned for the same promo flag, a
     * PromoTariffBundle when promo is true and a TariffBundle otherwise, or the cast throws. Promo
     * tariffs ignore the resolved place and keep the bundle's own order.
     */
    private fun resolveTariffs(
        requestedPlace: TariffPlace, promo: Boolean, tariffs: Any
    ): List<Tariff> {
        val now = time.getTime()
        val place = resolvePlace(requestedPlace)

        return if (promo) {
            (tariffs as PromoTariffBundle).tariffs
        } else {
            getTariffsForPlace(tariffs as TariffBundle, place, now)
        }
    }

    /**
     * Returns Any so that both bundle types share one stream; when promo is true, the promo bundle
     * must already be present.
     */
    private fun loadTariffsOrPromo(promo: Boolean): Any =
        if (promo) promoTariffBundleAction.tariffs!! else tariffsAction.ensureLoaded().currentValue


    /**
     * Recomputed from localData on each read, so clearDeepLinkKey takes effect at once.
     */
    private val deepLinkPlace: TariffPlace?
        get() = TariffMapper.placeFromDeepLink(localData.deepLinkKey)

    /**
     * Both flags read the stored payment methods again on every access.
     */
    private val recurringPayment: Boolean
        get() = PaymentMethods.fromValue(localData.paymentMethods.loadValue()).isContextDiscount()
    private val paymentBilling: Boolean
        get() = PaymentMethods.fromValue(localData.paymentMethods.loadValue()).isMulti()

    fun purchaseTariff(
        tariffInfo: TariffInfo,
        tariffScreenShownCachedEvent: List<Pair<Param, String>>,
        fromScreen: String,
        viewModelScheduler: Scheduler,
        compositeDisposable: CompositeDisposable,
        title: StringResource,
        subtitle: StringResource
    ) {
        // Branch order matters: the SMS check runs first, so a ruble product with the SMS type
        // goes to SMS billing even if the stored methods are also recurring or multi.
        when {
            localData.paymentMethodType == PaymentMethodType.SMS && tariffInfo.product.isRussianRuble -> {
                paymentMethodContract.showSmsBilling(
                    tariffInfo,
                    tariffScreenShownCachedEvent,
                    title,
                    subtitle
                )
            }

            recurringPayment -> {
                paymentMethodContract.showTariffScreen(tariffInfo, tariffScreenShownCachedEvent)
            }

            // flatMapObservable switches from the one-shot billing event to the ongoing
            // purchaseUpdates stream. distinctUntilChanged stops a repeated state, such as Error
            // twice in a row, from suggesting the discount twice. The subscription is added to
            // compositeDisposable, so disposing it stops the flow.
            paymentBilling -> {
                // Offers a discount when the purchase flow ends in one of the handled billing states
                fromScreen.buyBillingProduct(tariffInfo.tariff.purchaseID)
                    .observeOn(viewModelScheduler)
                    .flatMapObservable { purchaseCompletable }
                    .distinctUntilChanged()
                    .observeOn(schedulers.main())
                    .filter { status: BillingService.BillingState ->
                        isBillingStatusHandled(status)
                    }
                    .subscribe({ _: Any ->
                        suggestDiscountRouteContract.showSuggestDiscount(
                            tariffInfo,
                            tariffScreenShownCachedEvent
                        )
                    }, ErrorHandler).addTo(compositeDisposable)
            }

            else -> {

                // Plain purchase: the billing event is sent and only errors are acted on.
                fromScreen.buyBillingProduct(tariffInfo.tariff.purchaseID)
                    .observeOn(viewModelScheduler)
                    .subscribe({ }, ErrorHandler)
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Once the key is cleared, deepLinkPlace becomes null and resolvePlace falls back to the
     * payment type and user age.
     */
    fun clearDeepLinkKey() {
        // Only a tariff-pitch key clears deepLinkKey; otherwise it is left untouched.
        if (DeepLinkKey.isTariffPitch(localData.deepLinkKey)) localData.deepLinkKey = null
    }

    /**
     * Shared error consumer for purchase subscriptions: while AppState's isFirstFlag is set the
     * error is rethrown, otherwise it is only logged.
     */
    private object ErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            }
            Log2.error(e)
        }
    }

    /**
     * A deep link place wins over everything else. Without one, an SMS payment type gives
     * SMS_PAYMENTS_RECURRENT, and a REGULAR request from a user who first saw the pitch less than
     * a day ago becomes ONBOARDING_2.
     */
    fun resolvePlace(requestedPlace: TariffPlace): TariffPlace {
        val place = deepLinkPlace
        return if (place == null) {
            when {
                // Compares the type field, not the enum values themselves.
                localData.paymentMethodType.type == PaymentMethodType.SMS.type ->
                    TariffPlace.SMS_PAYMENTS_RECURRENT

                requestedPlace == TariffPlace.REGULAR && isNewUser ->
                    TariffPlace.ONBOARDING_2

                else -> requestedPlace
            }
        } else {
            place
        }
    }

    /**
     * Emits one list per subscription and then completes; the place is resolved at that moment, so
     * a later change to the deep link or payment type needs a new subscription.
     */
    fun observeTariffs(promo: Boolean, requestedPlace: TariffPlace): Observable<List<Tariff>> {
        return getTariffsSource(promo)
            .map { tariffs
                ->
                resolveTariffs(
                    requestedPlace, promo, tariffs
                )
            }
    }

    val isNewUser: Boolean
        get() {
            val now = time.getTime()
            // Example: first shown 23 hours ago gives 82,800,000 < 86,400,000, so the user is new;
            // at 25 hours the user is not. With nothing stored the difference is 0, so the user
            // counts as new.
            return now - getOrDefaultTime(now) < oneDayMillis
        }

    /**
     * The receiver, fromScreen, is passed as MetaInfo; fromCallable defers logEvent until
     * subscription, and any exception it throws reaches the error consumer.
     */
    private fun String.buyBillingProduct(purchaseID: String): Single<Unit> =

        Single.fromCallable {
            billingService.logEvent(
                purchaseID,
                BillingService.MetaInfo(this)
            )
        }

    /**
     * Read on each access, after the billing event has succeeded in purchaseTariff.
     */
    private val purchaseCompletable
        get() = billingService.purchaseUpdates

    fun formatAmount(amount: BigDecimal, currency: String): String {
        return amountFormatter.formatCurrency(amount, currency)
    }

    // Returns the stored first-shown time, or [l] when none is stored
    fun getOrDefaultTime(l: Long): Long {
        val firstShownDate = localData.pitchFirstShown
        // Zero is treated as not stored; for example, with pitchFirstShown = 0 and l = 5000, the
        // result is 5000.
        return firstShownDate.takeIf { it != 0L } ?: l
    }

    /**
     * Blocks the calling thread until checkPurchaseState emits; an error from that Single is
     * thrown here.
     */
    fun getProduct(purchaseID: String): BillingProduct = this.getBillingProduct(purchaseID).blockingGet()

    private fun getBillingProduct(purchaseID: String): Single<BillingProduct> {
        return billingService.checkPurchaseState(purchaseID)
    }

    fun getTariffsSource(promo: Boolean): Observable<Any> {
        // fromCallable delays the load until subscription and repeats it for each subscriber.
        return Observable.fromCallable { this.loadTariffsOrPromo(promo) }
    }
}
