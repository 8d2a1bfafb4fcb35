/*
 * Drives the paged course feed and its analytics. Course-type promo cards that are active now
 * arrive from PromoCardsAction, become CourseInfo items cached in state, and loadNextPage exposes
 * them PAGE_SIZE at a time, with a trailing loading item while more may follow. UI events store
 * the clicked card, keep the scroll state or request another page. Card clicks and WebView state
 * changes are reported to analytics, which reads the id, card number and license tariff from the
 * current state.
 */
package com.lanbevan.advices.courses

import com.lanbevan.advices.AdvicesRouter
import com.lanbevan.advices.R
import com.lanbevan.core.utils.ResourceDimens
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.core.webview.WebViewStateStore
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.partner_promo.ContentType
import com.lanbevan.domain.utils.TextUtils
import com.lanbevan.grpc.PromoCardType
import app.resources3.Log2
import app.resources3.TimeProvider
import app.article.CourseInfo
import app.article.FeedItem
import app.article.ItemComparator
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

internal class CoursesViewModel(
    action: PromoCardsAction,
    private val schedulers: SchedulerProvider,
    webViewMediator: WebViewStateStore,
    licenseManager: LicenseManager,
    private val time: TimeProvider,
    private val analytics: AnalyticsController,
    private val advicesRouter: AdvicesRouter,
    dimensProvider: ResourceDimens,
) : StatefulViewModel<CoursesUiModel, CoursesEvent>(schedulers) {

    /**
     * Resolved once at construction and copied into every CourseInfo as its margin.
     */
    private val marginPx = dimensProvider.getDimensionSize(R.dimen.margin_16)

    init {
        // Observe course cards from PromoCardsAction
        action.cards
            .observeOn(Schedulers.io())
            .map(::filterCourseCards)
            .subscribe({ courseCards ->
                updateState { it.copy(cachedList = courseCards.mapToCourseInfo()) }

                // Each emission replaces the cache and then grows countNeedToLoad by another
                // PAGE_SIZE, so the visible list is rebuilt from the new cards.
                loadNextPage()
            }, CardsErrorConsumer)
            .addTo(compositeDisposable)

        // Subscribe to WebView state changes
        webViewMediator.stateSubject
            .map(::onWebViewStateChanged)
            .applyObservableSchedulers()
            .subscribe(NoOpConsumer, WebViewErrorConsumer)
            .addTo(compositeDisposable)

        // Load user tariff for analytics
        licenseManager.licenseTypeName
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ userTariff ->
                updateState { it.copy(userTariff = userTariff) }
            }, TariffErrorConsumer)
            .addTo(compositeDisposable)
    }

    override fun createInitialState(): CoursesUiModel = CoursesUiModel()

    override fun handleEvent(event: CoursesEvent) {
        when (event) {
            is UrlClick -> {
                // The clicked card's id, url and position are stored before tracking, since
                // trackCourseButtonClick takes them from currentState rather than from the event.
                updateState {
                    it.copy(id = event.id, url = event.url, cardNumber = event.cardNumber)
                }
                trackCourseButtonClick()
                advicesRouter.openUrl(event.url)
            }
            is ScrollToEndEvent -> {
                // Reads one state snapshot and asks for another page only when the reported
                // position is the last loaded card; with countNeedToLoad 6, position 5 loads,
                // while 4 or 6 do nothing.
                state().firstOrError()
                    .observeOn(schedulers.io())
                    .subscribe(
                        { model ->
                            if (event.position == model.countNeedToLoad - 1) {
                                loadNextPage()
                            }
                        }, ScrollErrorConsumer
                    )
                    .addTo(compositeDisposable)
            }
            is OnDetachedFromWindow -> {
                // Keeps the scroll state handed over on detach so that scrollState can return it
                // later.
                updateState {
                    it.copy(state = event.state)
                }
            }
        }
    }

    /**
     * Keeps only COURSE cards that are active at the current TimeProvider time; an empty input
     * gives an empty list.
     */
    private fun filterCourseCards(allCards: List<PromoCard>): List<PromoCard> {
        return allCards
            .filter {
                it.type == PromoCardType.COURSE
            }
            .filter {
                it.isActiveAt(time.time)
            }
    }

    /**
     * Only the entry keyed "courses" counts as a shown course card; other keys are ignored, and
     * the Unit result is dropped by NoOpConsumer.
     */
    private fun onWebViewStateChanged(entry: Pair<String, *>) {
        if (entry.first == "courses") trackCourseCardShown()
    }

    private fun trackCourseButtonClick() {
        // Sends CONTENT_VIEW_SHOWN first, then COURSE_CARD_BTN with the stored id, link and card
        // number; throws if no state exists yet.
        val state = currentState!!
        analytics.track(
            AnalyticsEvent(
                EventName.CONTENT_VIEW_SHOWN,
                listOf(
                    Param.SOURCE to Param.COURSE.value,
                    Param.CONTENT_TYPE to ContentType.COURSE.value,
                )
            )
        )
        val params = mutableListOf(
            Param.ID to state.id.toString(),
            Param.LINK to state.url,
            Param.CARD_NUMBER to state.cardNumber.toString(),
        )

        val tariff = currentState!!.userTariff
        // The tariff parameter is added only when non-empty, unlike trackCourseCardShown, which
        // always sends it.
        if (tariff.isNotEmpty()) {
            params.add(Param.USER_TARIFF to tariff)
        }

        analytics.track(AnalyticsEvent(EventName.COURSE_CARD_BTN, params))
    }

    private fun trackCourseCardShown() {
        val state = currentState!!
        val params = listOf(
            Param.ID to state.id.toString(),
            Param.CARD_NUMBER to state.cardNumber.toString(),
            Param.USER_TARIFF to currentState!!.userTariff,
        )
        analytics.track(AnalyticsEvent(EventName.COURSE_CARD_SHOWN, params))
    }

    private object NoOpConsumer : Consumer<Any> {
        override fun accept(t: Any) {}
    }

    /**
     * Rethrows when AppState.instance.isFirstFlag is set and otherwise only logs through Log2; the
     * other three error consumers behave the same.
     */
    private object TariffErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.logError()
        }
        fun Throwable.logError() {
            if (AppState.instance.isFirstFlag) {
                throw this
            }else{
                Log2.error(this)
            }
        }
    }

    private object ScrollErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.logError()
        }
        fun Throwable.logError() {
            if (AppState.instance.isFirstFlag) {
                throw this
            }else{
                Log2.error(this)
            }
        }
    }

    private object CardsErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.logError()
        }
        fun Throwable.logError() {
            if (AppState.instance.isFirstFlag) {
                throw this
            }else{
                Log2.error(this)
            }
        }
    }

    private object WebViewErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.logError()
        }
        fun Throwable.logError() {
            if (AppState.instance.isFirstFlag) {
                throw this
            }else{
                Log2.error(this)
            }
        }
    }

    /**
     * Each CourseInfo keeps the card's id and html, pulls its link out of the html with
     * TextUtils.extractUrl and carries the shared marginPx.
     */
    private fun List<PromoCard>.mapToCourseInfo(): List<CourseInfo> = this
        .asSequence()
        .map {
            CourseInfo(
                id = it.id,
                html = it.html,
                extractedUrl = TextUtils.extractUrl(it.html),
                isPartnerContent = it.isPartnerContent(),
                margin = marginPx
            )
        }
        .toList()

    // Appends the trailing loading item when more cards may follow
    private fun List<FeedItem>.appendLoadingIfNeeded(hasMore: Boolean): List<FeedItem> {
        return if (hasMore) this + ItemComparator else this
    }

    /**
     * Widens the window by PAGE_SIZE and slices the cache; hasMore holds when the slice is full.
     * With 7 cached cards and countNeedToLoad 3, countToLoad is 6, so six cards show plus the
     * loading item; with 5 cached, only those 5 show. A cache of exactly 6 keeps the loading item
     * until the next call takes 6 of 9.
     */
    private fun loadNextPage() {
        updateState {
            val countToLoad = it.countNeedToLoad + PAGE_SIZE
            val list = it.cachedList.take(countToLoad)
            val hasMore = countToLoad == list.size
            it.copy(list = list.appendLoadingIfNeeded(hasMore), countNeedToLoad = countToLoad)
        }
    }

    /**
     * Returns the value saved by OnDetachedFromWindow; throws if the state has not been created
     * yet.
     */
    val scrollState get() = currentState!!.state

    companion object {
        /**
         * Number of cards added to the visible list by each loadNextPage call.
         */
        private const val PAGE_SIZE = 3
    }
}
