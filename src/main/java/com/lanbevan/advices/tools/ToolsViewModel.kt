/*
 * Builds and updates the tools screen state and reacts to its user events. At construction it
 * combines the ADVICES promo-with-banner stream with a flag derived from the selected import
 * method, turns each pair into a ToolsUiModel with buildState, and merges that into the held
 * state. handleEvent reads this state to route clicks to the router, the rate-us and subscribe
 * contracts, and analytics. bannerShownAt is written by both banner-impression paths and gates the
 * ToolsBannerItem path with a ten-minute window. Stream errors go to consumers that either rethrow
 * or log, depending on an AppState flag.
 */
package com.lanbevan.advices.tools

import android.graphics.Bitmap
import app.analytics.BankImportAnalyticsTracker
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.TimeProvider
import io.reactivex.Observable
import com.lanbevan.advices.AdvicesRouter
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.model.Promo
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.usecase.PromoPlace
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.PreferencesStore
import rateus.RateUsRouteContract
import io.reactivex.functions.Consumer
import routes.SubscribeRouteContract
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

internal class ToolsViewModel(
    private val localData: LocalData,
    private val advicesRouter: AdvicesRouter,
    private val analytics: AnalyticsController,
    private val analyticsHelper: BankImportAnalyticsTracker,
    private val toolsButtonsOrderInteractor: ToolsSectionsFactory,
    private val promoBannerUseCase: PromoBannerUseCase,
    private val platformInfo: PreferencesStore,
    private val timeProvider: TimeProvider,
    private val rateUsRouteContract: RateUsRouteContract,
    private val activityHolder: ActivityTracker,
    private val subscribeRouteContract: SubscribeRouteContract,
    schedulerProvider: SchedulerProvider,
) : StatefulViewModel<ToolsUiModel, ToolsEntry>(schedulerProvider) {

    /**
     * Time of the last logged banner impression, taken from timeProvider; it starts at 0, so the
     * first cooldown check compares the current time against 0.
     */
    private var bannerShownAt: Long = 0L

    init {
        // combineLatest emits nothing until both sources have emitted once, and after that each
        // new value from either source rebuilds the whole model. The subscription is added to
        // compositeDisposable so it ends with the view model.
        val disposable = Observable
            .combineLatest(
                promoBannerUseCase.observePromoWithBanner(PromoPlace.ADVICES),
                observeBankImportEnabled(),
                ::buildState,
            )
            .observeOn(schedulerProvider.io())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                {
                    // Copying the listed fields onto the current state, rather than replacing it,
                    // keeps fields that only events set, such as promoViewShown and promoIdCache,
                    // across rebuilds.
                    updateState { state ->
                        state.copy(
                            buttons = it.buttons,
                            toolsInfoViewVisible = it.toolsInfoViewVisible,
                            supportViewVisible = it.supportViewVisible,
                            promoViewVisible = it.promoViewVisible,
                            promoId = it.promoId,
                            promoUrl = it.promoUrl,
                            promoHtmlLink = it.promoHtmlLink,
                            promoPresenter = it.promoPresenter,
                            promoBanner = it.promoBanner,
                        )
                    }
                },
                ToolsErrorLogger
            )
        disposable.addTo(compositeDisposable)
    }

    private fun observeBankImportEnabled(): Observable<Boolean> {
        // True only while the stored import method equals the bank method's id; each change of the
        // stored value emits again.
        return localData.selectedImportMethodValue.stream.map { it == ImportMethod.BANK.id }
    }

    private fun buildState(promoToBanner: Pair<Promo, Maybe<Bitmap>>, isBankImportEnabled: Boolean): ToolsUiModel {
        val promo = promoToBanner.first
        val promoBanner = promoToBanner.second
        // This is read once per rebuild and not observed, so setting it later does not trigger
        // buildState; the divider handler updates the state itself for that reason.
        val isAdViewHidden = localData.adviceToolsSupportHideValue.value
        val banner = promoBanner.getOrNull()
        val buttons = toolsButtonsOrderInteractor.sectionsFor(isBankImportEnabled)
        // A promo is shown only when it is not empty and has either a loaded bitmap or non-empty
        // background HTML.
        val showPromo = !promo.isEmpty() && (promoBanner.isSome() || promo.bannerBackgroundHtml.isNotEmpty())
        val clonedButtons = cloneItems(buttons)

        // With the support view not hidden, showPromo true makes the info and promo views visible
        // and hides support, while showPromo false shows info and support. With it hidden,
        // showPromo false hides all three, and showPromo true keeps only the info view visible.
        return ToolsUiModel(
            buttons = clonedButtons,
            toolsInfoViewVisible = !(isAdViewHidden && !showPromo),
            supportViewVisible = !showPromo && !isAdViewHidden,
            promoViewVisible = showPromo && !isAdViewHidden,
            promoId = promo.id,
            promoUrl = promo.link,
            promoHtmlLink = promo.bannerBackgroundHtml,
            promoPresenter = promo.presenter,
            promoBanner = banner,
        )
    }

    /**
     * Builds new ColumnButtons instances, including those inside a HorizontalPromo, holding the
     * same SmallButton objects; other items pass through unchanged. Data class equality is
     * unaffected, so only object identity differs.
     */
    private fun cloneItems(buttons: List<ToolsItem>): List<ToolsItem> {
        return buttons.map { item ->
            when (item) {
                is HorizontalPromo -> item.copy(
                    columnButtons = ColumnButtons(
                        item.columnButtons.firstBtn,
                        item.columnButtons.secondBtn
                    )
                )

                is ColumnButtons -> ColumnButtons(
                    item.firstBtn,
                    item.secondBtn
                )

                else -> item
            }
        }
    }

    override fun createInitialState(): ToolsUiModel {
        return ToolsUiModel()
    }

    override fun handleEvent(event: ToolsEntry) {
        when (event) {
            ToolsBannerItem.INSTANCE -> {
                // Takes the current state once; the filter turns it into a Maybe, so nothing is
                // logged when the URL is empty or the last impression is under ten minutes old.
                state()
                    .firstOrError()
                    .filter { it.isBannerLoggingDue() }
                    .subscribe(
                        { logBannerShown(it.promoUrl) },
                        StateErrorLogger
                    )
                    .addTo(compositeDisposable)
            }
            is ToolsFooterItem -> {
                // blockingFirst blocks the calling thread until the state stream yields a value.
                val currentState = state().blockingFirst()
                val isPromoViewVisible = currentState.promoViewShown
                val presenter = currentState.promoPresenter
                val promoUrl = currentState.promoUrl
                // The presenter value picks the route only while promoViewShown is true, which
                // ToolsIconItem sets; otherwise, and for any other presenter, support is
                // contacted.
                when {
                    isPromoViewVisible &&
                        presenter == "webView" -> {
                        advicesRouter.showWebview(promoUrl, KEY_CLIENT_APP)
                        logBannerOpened(promoUrl)
                    }
                    isPromoViewVisible && presenter == "browser" -> {
                        logBannerOpened(promoUrl)
                        advicesRouter.openUrl(promoUrl)
                    }
                    else -> contactSupport()
                }
            }
            // Logs an impression only when the promo id differs from the cached one, then stores
            // the id, so repeated events for the same promo log once. This path skips the cooldown
            // but still resets bannerShownAt.
            ToolsIconItem.INSTANCE -> updateState {
                val promoId = it.promoId
                if (it.promoIdCache != promoId) {
                    logBannerShown(it.promoUrl)
                }
                it.copy(
                    promoViewShown = true,
                    promoIdCache = promoId
                )
            }
            is ToolsDividerItem -> {
                // Persists the hide flag for later rebuilds and hides the view right away, because
                // changing the flag alone does not rebuild the state.
                localData.adviceToolsSupportHideValue.value = true
                updateState {
                    it.copy(toolsInfoViewVisible = false)
                }
            }
            is ToolsHeaderItem -> {
                // The snapshot is taken before the update, so the close event logs the URL the
                // user was shown.
                val currentState = state().blockingFirst()
                val promoId = currentState.promoId
                promoBannerUseCase.markPromoShown(PromoPlace.ADVICES, promoId)
                updateState {
                    it.copy(toolsInfoViewVisible = false)
                }
                logBannerClosed(currentState.promoUrl)
            }
            is ToolClick -> handleToolClick(event.id)
            else -> Unit
        }
    }

    private fun handleToolClick(id: String) {
        // Ids not listed here fall through and do nothing.
        when (id) {
            "bank_connect" -> connectBank()
            "support" -> contactSupport()
            "email_subscribe" -> {
                logSectionButtonClick(Value.EMAIL_SUBSCRIBE)
                subscribeRouteContract.navigate()
            }
            "invest" -> {
                logSectionButtonClick(Value.START_INVESTING, investingUrl)
                advicesRouter.openUrl(investingUrl)
            }
            "rate_us" -> {
                logSectionButtonClick(Value.RATE_US)
                // Without a current activity the dialog is not shown, but the click has already
                // been logged.
                val activity = activityHolder.currentActivity
                if (activity != null) {
                    rateUsRouteContract.show(activity, Value.ADVICES.value)
                }
            }
            "calculate_loan" -> {
                openLoanCalculator()
                advicesRouter.openUrl(loanUrlCalculator)
            }
        }
    }

    private fun connectBank() {
        logBankConnectClick()
        // Emitted values are ignored; the subscription lives until compositeDisposable is cleared.
        advicesRouter
            .observeUpdates()
            .subscribe(
                NoOpConsumer(),
                BankConnectErrorLogger
            )
            .addTo(compositeDisposable)
    }

    private fun logBankConnectClick() {
        logSectionButtonClick(Value.BANK_CONNECT)
        analyticsHelper.logConnectionStart(
            "",
            Value.ADVICES
        )
    }

    private fun contactSupport() {
        logSectionButtonClick(Value.CONNECT_SUPPORT)
        // When the preferences store has this key, the Telegram bot route opens; otherwise a
        // feedback email is sent.
        if (platformInfo.hasKey("org.telegram.messenger")) {
            advicesRouter.openTelegramBot()
        } else {
            advicesRouter.sendFeedbackEmail()
        }
    }

    private fun openLoanCalculator() {
        // Logs a content view with the loan button value as both source and content type, then
        // logs the section click with the calculator link.
        logContentViewShown(Param.GET_LOAN_BTN.value, Param.GET_LOAN_BTN.value)
        logSectionButtonClick(Value.CALCULATE_LOAN, loanUrlCalculator)
    }

    // A banner impression is logged again only once ten minutes have passed since the last one.
    private fun ToolsUiModel.isBannerLoggingDue() = promoUrl.isNotEmpty() && isBannerCooldownElapsed()

    private fun logBannerShown(url: String) {
        promoBannerUseCase.trackEvent(EventName.BANNER_PROMO_SHOWN, Value.ADVICES, url)
        bannerShownAt = timeProvider.getTime()
    }

    private fun logBannerOpened(url: String) {
        promoBannerUseCase.trackEvent(EventName.BANNER_PROMO_OPEN_BTN, Value.ADVICES, url)
    }

    private fun logBannerClosed(url: String) {
        promoBannerUseCase.trackEvent(EventName.BANNER_PROMO_CLOSE_BTN, Value.ADVICES, url)
    }

    /**
     * The cooldown has elapsed once at least ten minutes (600,000 ms) have passed. For a banner
     * shown at 1,000,000, a check at 1,300,000 gives a difference of 300,000 and returns false,
     * while a check at 1,600,000 gives 600,000 and returns true.
     */
    private fun isBannerCooldownElapsed(): Boolean = !timeProvider.getTime().let {
        it - bannerShownAt < TimeUnit.MINUTES.toMillis(10L)
    }

    /**
     * When no link is given, Value.NONE.value is sent as the LINK param.
     */
    private fun logSectionButtonClick(value: Value, link: String = Value.NONE.value) {
        analytics.track(
            AnalyticsEvent(
                EventName.TOOLS_SECTION_BTN,
                listOf(
                    Param.BTN to value.value,
                    Param.LINK to link
                )
            )
        )
    }

    private fun logContentViewShown(source: String, content: String) {
        analytics.track(
            AnalyticsEvent(
                EventName.CONTENT_VIEW_SHOWN,
                listOf(
                    Param.SOURCE to source,
                    Param.CONTENT_TYPE to content
                )
            )
        )
    }

    companion object {
        /**
         * KEY_CLIENT_APP is passed to showWebview; the other two constants are opened with openUrl
         * and also logged as the LINK param.
         */
        private const val KEY_CLIENT_APP = "tools"
        private const val investingUrl = "https://portfolio.example/funds"
        private const val loanUrlCalculator = "https://bankipartners.ru/link?wid=YOUR_WID&oid=YOUR_OID&sub=tools"
    }

    /**
     * This rethrows while AppState.instance.isFirstFlag is true, otherwise it only logs.
     */
    object ToolsErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }
    /**
     * Follows the same rule as ToolsErrorLogger, for the bank-connect update stream.
     */
    object BankConnectErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }

    /**
     * Ignores every item; used where only the error path matters.
     */
    class NoOpConsumer<T> : Consumer<T> {
        override fun accept(t: T) = Unit
    }

    /**
     * Follows the same rule again, for the one-shot state read in the banner event.
     */
    object StateErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }
}
