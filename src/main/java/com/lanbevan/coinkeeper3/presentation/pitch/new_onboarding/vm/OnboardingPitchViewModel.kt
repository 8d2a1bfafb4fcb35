/*
 * Drives the onboarding subscription pitch. It loads the tariff list once, turns up to three
 * resolved tariffs into price buttons, and merges them with the selected index to build the main
 * purchase button in the UI state. A BehaviorSubject carries the index into combineLatest, so a
 * change of selection rebuilds only the main button. The resolved tariffs are also kept in a
 * field, so clicks can look one up by index, send two click events and start the purchase through
 * PitchCommonHelper. Screen-shown analytics are sent once the license loads, and their parameters
 * are cached for that purchase call.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItemsProvider
import com.lanbevan.coinkeeper3.presentation.pitch.PitchCommonHelper
import com.lanbevan.coinkeeper3.presentation.pitch.PitchTariffFormatter
import com.lanbevan.coinkeeper3.presentation.pitch.TariffListFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.billing.PaymentMethods
import com.lanbevan.domain.billing.ProductId
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.usecase.TariffDiscountCalculator
import com.lanbevan.domain.utils.PeriodParser
import com.lanbevan.domain.utils.StringResource
import com.lanbevan.domain.utils.combineLatestArray as justCombineLatest
import com.lanbevan.domain.utils.toLowerCaseUs as lowercaseUs
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.model.Tariff as Tariff2
import app.model.TariffBundle
import app.model.TariffInfo
import app.resources2.ColorRes
import app.resources2.StringIds
import app.resources3.LocaleManager
import app.resources3.Log2
import app.resources3.TimeProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * requestedPlace and hasPromoCode only choose which tariffs observeTariffs returns. promoCode goes
 * into every analytics event. fromScreen is the analytics source unless the payment method is SMS,
 * and it is always passed on to the purchase flow.
 */
class OnboardingPitchViewModel(
    requestedPlace: TariffPlace,
    private val fromScreen: String,
    private val promoCode: String,
    private val featuresItemsProvider: FeatureItemsProvider,
    private val analytics: AnalyticsController,
    private val time: TimeProvider,
    private val localData: LocalData,
    private val localeProvider: LocaleManager,
    schedulers: SchedulerProvider,
    private val pitchPriceAndDiscountUseCase: TariffDiscountCalculator,
    private val licenseManager: LicenseManager,
    private val pitchCommonHelper: PitchCommonHelper
) : StatefulViewModel<OnboardingPitchUiModel, PitchEvent>(schedulers) {

    /**
     * Button i always belongs to tariffs[i]. Buttons are built only for positions 0 to 2 in order,
     * and gaps can only come at the end.
     */
    private data class ButtonsCompilationResult(
        val buttons: List<UiButton>,
        val tariffs: List<TariffInfo>
    )

    /**
     * MAIN is the call-to-action for the selected tariff and SELECTION is a click on a tariff
     * button itself. The type only changes the PITCH_BTN_TYPE analytics value.
     */
    private enum class ButtonType {
        SELECTION, MAIN
    }

    private var isSaleActive = false
    /**
     * 86,400,000 ms. It is added to the sale deadline for new users in buildButtons.
     */
    private val oneDayMillis = TimeUnit.DAYS.toMillis(1)

    /**
     * The resolved tariffs in button order. Click handlers index into this list, so it must stay
     * aligned with the buttons shown. It is empty until buildButtons runs, and until then clicks
     * do nothing.
     */
    private var tariffInfos: List<TariffInfo> = emptyList()
    /**
     * The default of 0 preselects the first button and gives combineLatest an index straight away.
     */
    private val selectedButtonIndex = BehaviorSubject.createDefault(0)

    /**
     * Each click sends both events in this order, with nearly the same parameters.
     */
    private val tariffEvents = listOf(EventName.TARIFF_SCREEN_BTN, EventName.TARIFF_SCREEN_BTN_BUY)
    private val hasPromoCode = promoCode.isNotEmpty()
    /**
     * Header ids picked by getComparisonItems according to the current license.
     */
    private val column1Title = StringIds.pitch_plan_comparison_table_widget_column_1
    private val column2Title = StringIds.pitch_plan_comparison_table_widget_column_2

    /**
     * Parameters of the last screen-shown event, handed to the purchase flow. This stays empty
     * until the license lookup in trackScreenShown completes, so an early click passes an empty
     * list.
     */
    private var screenParams: List<Pair<Param, String>> = emptyList()

    init {
        // Both flags are reset for each screen instance. RatingsVisible and ComparisonVisible set
        // them, and trackTariffClick reports them as the rating-widget-shown and
        // comparison-table-shown values.
        localData.isSyncInProgress = false
        localData.isSyncRequested = false

        // Only the first tariff list is used; later emissions are ignored. The empty start value
        // lets combineLatest emit at once, which keeps the progress indicator visible; errors wait
        // behind it, so a product that fails to load does not drop the start value.
        val tariffs = pitchCommonHelper.observeTariffs(hasPromoCode, requestedPlace)
            .map {
                // Because take(1) follows, this runs only for the first list. As side effects it
                // also pushes loading placeholders into state and fires screen-shown analytics.
                buildButtons(it)
            }
            .take(1)
            .startWith(ButtonsCompilationResult(emptyList(), emptyList()))
            .subscribeOn(schedulers.ui())
            .observeOn(viewModelScheduler, true)

        // observeOn puts index changes on the view-model scheduler, so both combineLatest inputs
        // arrive there.
        val selBtn = selectedButtonIndex.observeOn(viewModelScheduler)

        // Argument order matters: onButtonsCombined reads the buttons result from slot 0 and the
        // Int index from slot 1. Each new index is paired with the latest buttons result.
        justCombineLatest(tariffs, selBtn)
            .map {
                // The map yields Unit and NoOpConsumer drops it, so the state update is the only
                // effect. Errors go to ErrorReporter.
                onButtonsCombined(it)
            }
            .subscribe(NoOpConsumer(), ErrorReporter)
            .addTo(compositeDisposable)
    }

    /**
     * Resolves each tariff to a TariffInfo, picks which button shows the sale timer, and renders
     * up to three buttons. Tariffs that fail to resolve are skipped, so later tariffs move to
     * lower positions.
     */
    private fun buildButtons(premiumTariffs: List<Tariff2>): ButtonsCompilationResult {
        val now = time.getTime()
        val _saleFinishAt = pitchCommonHelper.getOrDefaultTime(now)
        var saleFinishAt = _saleFinishAt
        val isNewUser = pitchCommonHelper.isNewUser
        // Shows placeholders before products are resolved. This only acts while the progress
        // indicator is still showing.
        addLoadingStateButtons(premiumTariffs)

        // The one-month product is the baseline for the economy texts and the price prefix of
        // every button.
        val product = pitchCommonHelper.getProduct(ProductId.PREMIUM_1_MONTH.value)

        val tariffInfos = mutableListOf<TariffInfo>()
        for (tariff in premiumTariffs) {
            var tariffInfo: TariffInfo? = null
            // Any exception while fetching the product or building the TariffInfo drops that
            // tariff without logging.
            try {
                tariffInfo =
                    TariffInfo(tariff, pitchCommonHelper.getProduct(tariff.purchaseID))
            } catch (e: Exception) {
            }

            if (tariffInfo != null) {
                tariffInfos.add(tariffInfo)
            }
        }
        // Stored for click handling. The same list also goes into the result read by
        // onButtonsCombined.
        this.tariffInfos = tariffInfos

        // Receives the raw premiumTariffs, so tariffs skipped above still appear in the reported
        // product ids.
        trackScreenShown(premiumTariffs)

        // For a new user the deadline is getOrDefaultTime(now) plus one day, so T becomes T +
        // 86,400,000 ms. A result of 0 means no button gets a timer.
        if (isNewUser) {
            saleFinishAt = _saleFinishAt + oneDayMillis
        } else if (isSaleActive) {
            saleFinishAt = (premiumTariffs as TariffBundle).saleFinishAt
        } else {
            saleFinishAt = 0L
        }

        // The timer goes to the one tariff with the largest positive discount, and ties keep the
        // first. Example: monthly prices 10, 8 and 5 with no store discount give 0, 20 and 50
        // percent, so index 2 wins. A result of -1 means no button shows the timer.
        val bestIndex = if (saleFinishAt > 0) {
            tariffInfos.map { info ->
                val others = tariffInfos.filter { it != info }
                info to maxDiscountPercent(info.tariff, info.product, others)
            }.filter { it.second > 0 }
                .maxByOrNull { it.second }
                ?.let { tariffInfos.indexOf(it.first) } ?: -1
        } else -1

        // Only the chosen position gets a non-zero deadline. buildPriceLabel still prefers a trial
        // label over this timer.
        val saleFinishAt1 = if (bestIndex == 0) saleFinishAt else 0L
        val saleFinishAt3 = if (bestIndex == 1) saleFinishAt else 0L
        val saleFinishAt6 = if (bestIndex == 2) saleFinishAt else 0L

        // Only the first three tariffs become buttons. Nulls can only appear at the end, so
        // listOfNotNull keeps button i matched to tariffInfos[i].
        val primaryBtn = tariffInfos.getOrNull(0)?.let { buildTariffButton(it, saleFinishAt1, product) }
        val secondaryBtn = tariffInfos.getOrNull(1)?.let { buildTariffButton(it, saleFinishAt3, product) }
        val thirdBtn = tariffInfos.getOrNull(2)?.let { buildTariffButton(it, saleFinishAt6, product) }

        return ButtonsCompilationResult(
            buttons = listOfNotNull(primaryBtn, secondaryBtn, thirdBtn),
            tariffs = tariffInfos
        )
    }

    /**
     * Merges the latest buttons result with the selected index into the UI state. An index with no
     * tariff, as with the empty start value, yields an empty main button.
     */
    private fun onButtonsCombined(args: Array<Any>) {
        val buttons = (args[0] as ButtonsCompilationResult).buttons
        val index = args[1] as Int
        val tariff = (args[0] as ButtonsCompilationResult).tariffs.getOrNull(index)?.tariff
        val selectedProduct = (args[0] as ButtonsCompilationResult).tariffs.getOrNull(index)?.product

        val mainBtn = buildMainButton(tariff, selectedProduct)
        // Read again on every combine, so the SMS flag follows localData at the moment of each
        // change of selection.
        val isSmsFlow = localData.paymentMethodType == PaymentMethodType.SMS
        // Progress stays visible while no button was built. That holds for the empty start value
        // and also when every tariff failed to resolve. The real buttons replace the loading
        // placeholders.
        updateState {
            it.copy(
                buttons = it.buttons.copy(
                    progressVisible = buttons.isEmpty(),
                    primaryButton = buttons.getOrNull(0),
                    secondaryButton = buttons.getOrNull(1),
                    thirdButton = buttons.getOrNull(2),
                    selectedButtonIndex = index,
                ),
                mainButton = mainBtn,
                isSmsFlow = isSmsFlow,
            )
        }
    }

    /**
     * For example, a language of "de" returns true. The result only selects which rating items are
     * shown.
     */
    private fun isNonEnRuLocale(): Boolean {
        val code = localeProvider.getLocale().language
        return code !in listOf("en", "ru")
    }

    /**
     * An index with no tariff does nothing. Otherwise analytics are sent first and then the
     * purchase starts through PitchCommonHelper.
     */
    private fun onButtonClicked(index: Int, type: ButtonType) {
        tariffInfos.getOrNull(index)?.let {
            // currentState!! throws if no state exists yet. The title and subtitle are taken from
            // the main button as it stands in state.
            val btnLabelText = currentState!!.mainButton.title
            val btnLabelSubtext = currentState!!.mainButton.subTitle

            trackTariffClick(it.tariff.purchaseID, type, it.product.isRussianRuble)
            pitchCommonHelper.purchaseTariff(
                tariffInfo = it,
                tariffScreenShownCachedEvent = screenParams,
                fromScreen = fromScreen,
                viewModelScheduler = viewModelScheduler,
                compositeDisposable = compositeDisposable,
                title = btnLabelText,
                subtitle = btnLabelSubtext,
            )
        }
    }

    /**
     * Both events carry BTN = BUY and PITCH_TYPE = PITCH_NEW. Only the product id and link can
     * differ between them.
     */
    private fun trackTariffClick(productId: String, type: ButtonType, isRubleBilling: Boolean) {
        val pitchType = Value.PITCH_NEW
        val btnType = when (type) {
            ButtonType.MAIN -> Value.PITCH_NEW_CALL_TO_ACTION.value
            ButtonType.SELECTION -> Value.PITCH_NEW_SELECTED_OFFER.value
        }
        // Each value is YES once the matching visibility event arrived on this screen, since init
        // resets both flags.
        val isRatingWidgetShown = if (localData.isSyncInProgress) Value.YES else Value.NO
        val isComparisonTableShown = if (localData.isSyncRequested) Value.YES else Value.NO
        // Browser payment means ruble billing combined with the WEBVIEW method. It changes the id
        // and link values below.
        val isPaymentToBrowser =
            isRubleBilling && localData.paymentMethodType == PaymentMethodType.WEBVIEW
        // An SMS payment method replaces fromScreen with SMS.type as the source.
        val source =
            if (localData.paymentMethodType == PaymentMethodType.SMS) PaymentMethodType.SMS.type else fromScreen
        val paymentMethod = PaymentMethods.fromValue(localData.paymentMethods.loadValue())
        tariffEvents.forEach { event ->
            val id = if (event == EventName.TARIFF_SCREEN_BTN_BUY && isPaymentToBrowser) {
                Value.NONE.value
            } else productId
            // With browser payment, the link is the product's mapped in-app URL, or an empty
            // string when no entry exists. Otherwise the link is NONE.
            val link = if (isPaymentToBrowser) {
                localData.inappUrlMap[productId] ?: ""
            } else Value.NONE.value
            analytics.track(
                AnalyticsEvent(
                    event, listOf(
                        Param.PRODUCT_ID to id,
                        Param.SOURCE to source,
                        Param.PROMOCODE to promoCode,
                        Param.BTN to Value.BUY.value,
                        Param.PITCH_TYPE to pitchType.value,
                        Param.PITCH_BTN_TYPE to btnType,
                        Param.PITCH_IS_RATING_WIDGET_SHOWN to isRatingWidgetShown.value,
                        Param.PITCH_IS_COMPARISON_TABLE_SHOWN to isComparisonTableShown.value,
                        Param.LINK to link,
                        Param.PAYMENT_METHOD to paymentMethod.value
                    )
                )
            )
        }
    }

    /**
     * Covers only these four durations. Any other duration falls through to the later label rules
     * in buildPriceLabel.
     */
    private fun isMultiMonth(t: TariffDuration) = listOf(
        TariffDuration.P2M,
        TariffDuration.P3M,
        TariffDuration.P6M,
        TariffDuration.P9M
    ).contains(t)

    /**
     * Waits for the first license value on the io scheduler, then sends TARIFF_SCREEN_SHOWN and
     * caches its parameters. The callback runs on that io thread. A license stream that errors or
     * completes empty goes to ErrorLogger, and nothing is tracked.
     */
    private fun trackScreenShown(premiumTariffs: List<Tariff2>) {
        licenseManager.observeOptionalLicense()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // No license gives null here, which leaves USER_TARIFF out.
                    val currentUserLicense = it.getOrNull()
                    val source =
                        if (localData.paymentMethodType == PaymentMethodType.SMS) PaymentMethodType.SMS.type else fromScreen
                    val tariffName = PitchTariffFormatter.platinumTypeName
                    // Joined names of every tariff received, including any that failed to resolve
                    // in buildButtons.
                    val productId = TariffListFormatter.joinNames(premiumTariffs)
                    val pitchTypeValue = Value.PITCH_NEW
                    val paymentMethod = PaymentMethods.fromValue(localData.paymentMethods.loadValue())

                    val params = mutableListOf(
                        Param.SOURCE to source,
                        Param.PROMOCODE to promoCode,
                        Param.TARIFF to tariffName,
                        Param.PRODUCT_ID to productId,
                        Param.PITCH_TYPE to pitchTypeValue.value,
                        Param.PAYMENT_METHOD to paymentMethod.value
                    )

                    if (promoCode.isNotEmpty()) {
                        // the resulting list is discarded, params stay unchanged
                        params + (Param.PROMOCODE to Value.PROMOCODE.value)
                    }

                    // The deep-link parameter is added only for the sale entry point and only when
                    // a key is stored.
                    if (fromScreen == PitchFromScreen.SALE.value) {
                        localData.deepLinkKey?.let { deeplinkKey ->
                            params.add(Param.DEEPLINK to deeplinkKey.type)
                        }
                    }

                    // The license type's toString is lower-cased with lowercaseUs. A missing
                    // license or type adds nothing.
                    currentUserLicense?.type?.toString()?.lowercaseUs()?.let { type ->
                        params.add(
                            Param.USER_TARIFF to type
                        )
                    }

                    analytics.track(AnalyticsEvent(EventName.TARIFF_SCREEN_SHOWN, params))
                    screenParams = params
                },
                ErrorLogger
            )
    }

    /**
     * Starts with progress on, no tariff buttons, index 0 and an empty main button. The comparison
     * triple supplies the rows, the column header and the title and highlight pair.
     */
    override fun createInitialState(): OnboardingPitchUiModel {
        val ratingItems = RatingItems.INSTANCE.getRatingItems(isNonEnRuLocale())
        val comparison = getComparisonItems()
        return OnboardingPitchUiModel(
            topFeatures = featuresItemsProvider.buildPlatinumItems(),
            buttons = UiButtons(
                progressVisible = true,
                primaryButton = null,
                secondaryButton = null,
                thirdButton = null,
                0
            ),
            mainButton = MainButton(StringResource.Empty2, StringResource.Empty2),
            ratingItems = ratingItems,
            comparisonItems = comparison.first,
            comparisonHeader = comparison.second,
            bottomHeader = comparison.third
        )
    }

    /**
     * Forever tariffs (P999Y) get no economy text. Other tariffs compare their product with the
     * one-month baseline through buildTariffItem.
     */
    private fun economyText(tariff: Tariff2, tariffProduct: Product2, product: Product2): StringResource {
        Log2.debug("[Pitch] economy: ${tariff.purchaseID}")
        return if (tariff.duration == TariffDuration.P999Y) {
            StringResource.Empty2
        } else {
            pitchPriceAndDiscountUseCase.buildTariffItem(
                tariffProduct,
                product,
                tariff.duration,
                StringIds.pitch_subscription_widget_economy
            )
        }
    }

    /**
     * buildPriceText passes the one-month product here, so the prefix formats the tariff's
     * duration against the baseline price.
     */
    private fun economyPeriodText(tariff: Tariff2, tariffProduct: Product2): String =
        pitchPriceAndDiscountUseCase.formatPriceWithMarkers(tariff.duration, tariffProduct)

    /**
     * The first matching rule wins: trial, then sale timer, then store discount, then the duration
     * labels. For example, a 7-day trial on the timer button shows the trial label, not the
     * countdown. P999Y and any unlisted duration get no label.
     */
    private fun buildPriceLabel(
        trialDays: Int,
        saleFinishAt: Long,
        discount: Int,
        duration: TariffDuration
    ): PitchLabel =
        when {
            trialDays > 0 ->
                PitchLabel.Text(
                    value = StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_widget_promo_label_trial,
                        listOf(trialDays)
                    ),
                    colorId = ColorRes.button_yellow,
                    textColorId = ColorRes.black
                )

            saleFinishAt > 0 ->
                PitchLabel.TimerUntil(
                    value = saleFinishAt,
                    colorId = ColorRes.light_green,
                    textColorId = ColorRes.black
                )

            discount > 0 ->
                PitchLabel.Text(
                    value = StringResource.StringId(StringIds.pitch_subscription_widget_promo_label_limit),
                    colorId = ColorRes.light_green,
                    textColorId = ColorRes.black
                )

            // Duration labels use the neutral hint colors. The trial, timer and discount labels
            // use accent backgrounds.
            duration == TariffDuration.P1Y ->
                PitchLabel.Text(
                    value = StringResource.StringId(StringIds.pitch_subscription_widget_promo_label_1),
                    colorId = ColorRes.feed_hint_bg,
                    textColorId = ColorRes.day_black_night_white
                )

            isMultiMonth(duration) ->
                PitchLabel.Text(
                    value = StringResource.StringId(StringIds.pitch_subscription_widget_promo_label_2),
                    colorId = ColorRes.feed_hint_bg,
                    textColorId = ColorRes.day_black_night_white
                )

            duration == TariffDuration.P1M ->
                PitchLabel.Text(
                    value = StringResource.StringId(StringIds.pitch_subscription_widget_promo_label_3),
                    colorId = ColorRes.feed_hint_bg,
                    textColorId = ColorRes.day_black_night_white
                )

            else -> PitchLabel.NoLabel
        }

    private fun loadingMainText() =
        UiButton.MainText(
            prefix = "",
            text = StringResource.Empty2
        )

    /**
     * Placeholder shown for each tariff until its product resolves: no label and empty texts.
     */
    private fun loadingButton() =
        UiButton(
            isLoading = true,
            label = PitchLabel.NoLabel,
            mainText = loadingMainText(),
            endTopText = StringResource.Empty2,
            endBottomText = StringResource.Empty2
        )

    /**
     * Acts only while progress is still visible, so once real buttons are in state a rerun leaves
     * them alone. Progress hides as soon as any tariff exists, and each of the first three tariffs
     * gets a placeholder.
     */
    private fun addLoadingStateButtons(premiumTariffProduct: List<Tariff2>) {
        updateState {
            if (it.buttons.progressVisible) {
                it.copy(
                    buttons = it.buttons.copy(
                        progressVisible = premiumTariffProduct.isEmpty(),
                        primaryButton = if (premiumTariffProduct.getOrNull(0) != null) loadingButton() else null,
                        secondaryButton = if (premiumTariffProduct.getOrNull(1) != null) loadingButton() else null,
                        thirdButton = if (premiumTariffProduct.getOrNull(2) != null) loadingButton() else null
                    )
                )
            } else {
                it
            }
        }
    }

    /**
     * Trial days and store discount pick the label. The total price fills the main text, the
     * per-month price the top-right text, and the comparison with the one-month product the
     * bottom-right text.
     */
    private fun buildTariffButton(
        tariffInfo: TariffInfo,
        saleFinishAt: Long,
        tariff1MonthProduct: Product2
    ): UiButton {
        val product = tariffInfo.product
        val tariff = tariffInfo.tariff

        // Only a result above 0 counts as a trial, here and in buildMainButton.
        val trialDays = PeriodParser.parseDays(product.freeTrialPeriod)
        val discount = product.getDiscountPercent()

        return UiButton(
            isLoading = false,
            label = buildPriceLabel(
                trialDays = trialDays,
                saleFinishAt = saleFinishAt,
                discount = discount,
                duration = tariff.duration
            ),
            mainText = buildPriceText(
                product = product,
                tariff = tariff,
                standardProduct = tariff1MonthProduct
            ),
            endTopText = mainButtonTitle(tariff, product),
            endBottomText = economyText(tariff, product, tariff1MonthProduct)
        )
    }

    /**
     * Shows the total effective price. Forever tariffs use the forever string with no prefix.
     * Others use a duration string prefixed by the economy period text.
     */
    private fun buildPriceText(
        product: Product2,
        tariff: Tariff2,
        standardProduct: Product2
    ): UiButton.MainText {
        val price = formatAmount(
            amount = product.effectiveAmount,
            currency = product.currency
        )
        return if (tariff.duration == TariffDuration.P999Y) {
            foreverButtonText(price)
        } else {
            subscriptionPriceText(
                duration = tariff.duration,
                price = price,
                economy = economyPeriodText(tariff, standardProduct)
            )
        }
    }

    /**
     * P2M/P3M and P6M/P9M share plural strings and also pass the month count, so P6M at price X
     * gives the arguments (X, 6). Durations without a case show only the price.
     */
    private fun subscriptionPriceText(
        duration: TariffDuration,
        price: String,
        economy: String
    ): UiButton.MainText {
        val durationText = when (duration) {
            TariffDuration.P1M -> StringResource.StringIdWithArgs(
                StringIds.pitch_subscription_widget_price_1_month,
                listOf(price)
            )
            TariffDuration.P2M, TariffDuration.P3M -> StringResource.StringIdWithArgs(
                StringIds.pitch_subscription_widget_price_2_3_4_months,
                listOf(price, duration.monthCount.toInt())
            )
            TariffDuration.P6M, TariffDuration.P9M -> StringResource.StringIdWithArgs(
                StringIds.pitch_subscription_widget_price_5_6_7_8_9_10_11_12_months,
                listOf(price, duration.monthCount.toInt())
            )
            TariffDuration.P1Y -> StringResource.StringIdWithArgs(
                StringIds.pitch_subscription_widget_price_1_year,
                listOf(price)
            )
            else -> StringResource.StringValue(price)
        }

        return UiButton.MainText(
            prefix = economy,
            text = durationText
        )
    }

    /**
     * Per-month effective price, formatted in the product's currency.
     */
    private fun formatPrice(tariff: Tariff2, product: Product2): String =
        formatAmount(monthlyPrice(tariff, product), product.currency)

    /**
     * Per-month price based on the regular amount. buildMainButton shows it beside the discounted
     * per-month price.
     */
    private fun formatMonthlyPrice(tariff: Tariff2, product: Product2): String =
        formatAmount(monthlyAmount(tariff, product), product.currency)

    /**
     * divide with a RoundingMode keeps the dividend's scale, so 59.99 over 12 months gives 5.00
     * rather than 4.9991…. A month count of zero makes divide throw ArithmeticException.
     */
    @Suppress("MagicNumber")
    private fun monthlyPrice(tariff: Tariff2, product: Product2): BigDecimal =
        product.effectiveAmount.divide(
            tariff.duration.monthCount.toBigDecimal(),
            RoundingMode.HALF_EVEN
        )

    /**
     * Top-right button text: the per-month effective price, or nothing for forever tariffs.
     */
    private fun mainButtonTitle(tariff: Tariff2, product: Product2): StringResource {
        return if (tariff.duration == TariffDuration.P999Y) {
            StringResource.Empty2
        } else {
            val price = formatPrice(tariff, product)
            StringResource.StringIdWithArgs(
                StringIds.tariff_premium_mainbuttonright,
                listOf(price)
            )
        }
    }

    /**
     * Total effective price, not divided by months as formatPrice is.
     */
    private fun priceWithMarkers(product: Product2): String =
        formatAmount(product.effectiveAmount, product.currency)

    private fun formatAmount(amount: BigDecimal, currency: String): String =
        pitchCommonHelper.formatAmount(amount, currency)

    /**
     * Uses the regular amount instead of the effective amount.
     */
    private fun formatAmountFull(product: Product2): String =
        pitchCommonHelper.formatAmount(product.amount, product.currency)

    /**
     * Same division and rounding as monthlyPrice, but on the regular amount.
     */
    private fun monthlyAmount(tariff: Tariff2, product: Product2): BigDecimal =
        product.amount.divide(tariff.duration.monthCount.toBigDecimal(), RoundingMode.HALF_EVEN)

    /**
     * Title priority is trial, then introductory discount, then regular. Subtitle priority puts
     * the introductory discount before the trial, so a product with both gets a trial title and a
     * discount subtitle. Without a tariff or product, both texts are empty.
     */
    @Suppress("LongMethod")
    private fun buildMainButton(tariff: Tariff2?, product: Product2?): MainButton {
        Log2.debug("[Pitch] main btn tariff: $tariff, product: $product")
        return if (tariff != null && product != null) {
            val trialDays = PeriodParser.parseDays(product.freeTrialPeriod)
            val priceWithMarkers = priceWithMarkers(product)
            val price = formatPrice(tariff, product)
            val paidPrice = formatAmountFull(product)
            val paidMonthlyPrice = formatMonthlyPrice(tariff, product)
            val monthCount = tariff.duration.monthCount.toInt()
            // Exactly one introductory cycle selects the one-period subtitles below.
            val introductoryPriceCycles = product.introductoryPriceCycles

            val title = when {
                trialDays > 0 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_trial_price_title,
                        listOf(trialDays)
                    )

                product.hasIntroductoryDiscount ->
                    StringResource.StringId(StringIds.pitch_subscription_button_discount_price_title)

                else ->
                    StringResource.StringId(StringIds.pitch_subscription_button_regular_price_title)
            }

            val subTitle = when {
                // One discounted cycle: the subtitle shows the effective total and the regular
                // total. The 2-4 and 5-11 month forms also pass the month count twice, as first
                // and last argument.
                product.hasIntroductoryDiscount && introductoryPriceCycles == 1 && monthCount == 1 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_one_period_discount_subtitle_1_month,
                        listOf(priceWithMarkers, paidPrice)
                    )
                product.hasIntroductoryDiscount && introductoryPriceCycles == 1 && monthCount in 2..4 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_one_period_discount_subtitle_2_3_4_months,
                        listOf(monthCount, priceWithMarkers, paidPrice, monthCount)
                    )
                product.hasIntroductoryDiscount && introductoryPriceCycles == 1 && monthCount in 5..11 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_one_period_discount_subtitle_5_6_7_8_9_10_11_12_months,
                        listOf(monthCount, priceWithMarkers, paidPrice, monthCount)
                    )
                product.hasIntroductoryDiscount && introductoryPriceCycles == 1 && monthCount == 12 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_one_period_discount_subtitle_1_year,
                        listOf(priceWithMarkers, paidPrice)
                    )
                // Several discounted cycles: one month reuses the one-period string. From 2 to 12
                // months, per-month effective and regular prices are shown, so 12 months lands in
                // 5..12 here.
                product.hasIntroductoryDiscount && monthCount == 1 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_one_period_discount_subtitle_1_month,
                        listOf(priceWithMarkers, paidPrice)
                    )
                product.hasIntroductoryDiscount && monthCount in 2..4 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_multiple_period_discount_subtitle_2_3_4_months,
                        listOf(monthCount, price, paidMonthlyPrice)
                    )
                product.hasIntroductoryDiscount && monthCount in 5..12 ->
                    StringResource.StringIdWithArgs(
                        StringIds.pitch_subscription_button_multiple_period_discount_subtitle_5_6_7_8_9_10_11_12_months,
                        listOf(monthCount, price, paidMonthlyPrice)
                    )
                // Any other month count with an introductory discount, such as 0 or more than 12,
                // gets no subtitle.
                product.hasIntroductoryDiscount ->
                    StringResource.Empty2

                // Trial subtitles split by month count into 1, 2-4, 5-11 and 12, each with the
                // effective total, and are empty otherwise.
                trialDays > 0 -> when (monthCount) {
                    1 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_button_trial_price_subtitle_1_month,
                            listOf(priceWithMarkers)
                        )
                    in 2..4 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_button_trial_price_subtitle_2_3_4_months,
                            listOf(priceWithMarkers, monthCount)
                        )
                    in 5..11 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_button_trial_price_subtitle_5_6_7_8_9_10_11_12_months,
                            listOf(priceWithMarkers, monthCount)
                        )
                    12 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_button_trial_price_subtitle_1_year,
                            listOf(priceWithMarkers)
                        )
                    else ->
                        StringResource.Empty2
                }

                else -> when (monthCount) {
                    // Regular subtitles reuse the button price strings with the effective total
                    // and the same month ranges.
                    1 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_widget_price_1_month,
                            listOf(priceWithMarkers)
                        )
                    in 2..4 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_widget_price_2_3_4_months,
                            listOf(priceWithMarkers, monthCount)
                        )
                    in 5..11 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_widget_price_5_6_7_8_9_10_11_12_months,
                            listOf(priceWithMarkers, monthCount)
                        )
                    12 ->
                        StringResource.StringIdWithArgs(
                            StringIds.pitch_subscription_widget_price_1_year,
                            listOf(priceWithMarkers)
                        )
                    else ->
                        StringResource.Empty2
                }
            }

            MainButton(title = title, subTitle = subTitle)
        } else MainButton(title = StringResource.Empty2, subTitle = StringResource.Empty2)
    }

    /**
     * Uses a null prefix, where loading buttons use an empty string.
     */
    private fun foreverButtonText(price: String) =
        UiButton.MainText(
            prefix = null,
            text = StringResource.StringIdWithArgs(
                StringIds.profile_sub_forever,
                listOf(price)
            )
        )

    /**
     * blockingFirst blocks the calling thread until the license stream emits, and throws if the
     * stream completes empty. An active non-plus license gets the primary rows, the second column
     * title and the upgrade header pair. Every other case, including no license, gets the
     * secondary set.
     */
    private fun getComparisonItems(): Triple<List<ComparisonItem>, Int, Pair<Int, Int>> {
        val license = licenseManager.observeOptionalLicense()
            .blockingFirst()
            .getOrNull()
        return if (license?.isActiveAndNotPlus() == true) {
            Triple(
                PlanComparisonRows.INSTANCE.getPrimaryRows(),
                column2Title,
                StringIds.old_pitch_platinum_upgade_title to StringIds.android_only_old_pitch_platinum_upgade_title_highlight
            )
        } else {
            Triple(
                PlanComparisonRows.INSTANCE.getSecondaryRows(),
                column1Title,
                StringIds.pitch_pltatinum_plan_comparison_table_widget_title to StringIds.pitch_plan_comparison_table_widget_title_highlight
            )
        }
    }

    /**
     * Example: a store discount of 10 and a relative saving of 50 give 50.
     */
    private fun maxDiscountPercent(tariff: Tariff2, product: Product2, others: List<TariffInfo>): Int {
        val target = product.getDiscountPercent()
        val vsOthers = discountAgainstCheapest(tariff, product, others)
        return max(target, vsOthers)
    }

    /**
     * Compares the effective per-month price with the highest per-month price among the others,
     * clamped to 0..100. Example: 5 against others of 10 and 8 gives (1 - 5/10) * 100 = 50. A
     * price above every other goes negative and becomes 0.
     */
    private fun discountAgainstCheapest(tariff: Tariff2, product: Product2, others: List<TariffInfo>): Int {
        if (others.isEmpty()) return 0
        val target = monthlyPrice(tariff, product).toFloat()
        val maxOther = others.map { monthlyPrice(it.tariff, it.product).toFloat() }.maxOrNull() ?: target
        return ((1 - target / maxOther) * 100).roundToInt().coerceIn(0, 100)
    }

    /**
     * Only the two click events start purchases. A selection event only changes the index.
     */
    override fun handleEvent(event: PitchEvent) {
        when (event) {
            PitchEvent.ScreenShown -> {
                pitchCommonHelper.clearDeepLinkKey()
            }

            PitchEvent.MainButtonClicked -> {
                // The main button acts on the index held in state, which onButtonsCombined copies
                // from the selected-index subject.
                val selectedIndex = currentState!!.buttons.selectedButtonIndex
                onButtonClicked(selectedIndex, ButtonType.MAIN)
            }

            PitchEvent.ComparisonVisible -> {
                Log2.debug("[Pitch] Comparison visible")
                // Raises the flag that click analytics report as the comparison-table-shown value.
                localData.isSyncRequested = true
            }

            PitchEvent.RatingsVisible -> {
                Log2.debug("[Pitch] Ratings visible")
                // Raises the flag that click analytics report as the rating-widget-shown value.
                localData.isSyncInProgress = true
            }

            is PitchEvent.TariffSelectedByUser -> {
                // Pushing the index re-runs combineLatest, which rebuilds the main button and
                // selection but not the tariff buttons.
                selectedButtonIndex.onNext(event.index)
            }

            is PitchEvent.SelectedTariffClicked -> {
                // Buys the clicked tariff directly, without first changing the selected index.
                onButtonClicked(event.index, ButtonType.SELECTION)
            }
        }
    }

}
