/*
 * Builds the articles feed from promo cards. Active large and small article cards, sorted by rate,
 * become feed rows that are cached in state. The rows are then revealed four more at a time as the
 * scroll position nears the bottom of the measured content. The init block wires four streams: the
 * card list plus license flag rebuilds the cache, scroll index plus state may append rows, web
 * view state events send card-shown analytics for the articles tab, and the tariff name is copied
 * into state. A click stores the chosen card in state, tracks it, then opens either the premium
 * screen or the web view.
 */
package com.lanbevan.advices.articles

import app.article.ArticleInfo
import app.article.SpaceItem
import app.article.FeedItem
import app.article.OneBigArticle as LargeArticle
import app.article.Placeholder
import app.article.TwoSmallArticle
import com.lanbevan.advices.AdvicesRouter
import com.lanbevan.advices.IndexHolder
import com.lanbevan.advices.R
import com.lanbevan.core.utils.ResourceDimens
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.core.webview.WebViewStateStore
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName.ARTICLE_CARD_BTN
import com.lanbevan.domain.analytics.EventName.ARTICLE_CARD_SHOWN
import com.lanbevan.domain.analytics.EventName.CONTENT_VIEW_SHOWN
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Param.CARD_NUMBER
import com.lanbevan.domain.analytics.Param.CARD_SIZE
import com.lanbevan.domain.analytics.Param.ID
import com.lanbevan.domain.analytics.Param.LINK
import com.lanbevan.domain.analytics.Param.PREMIUM_CONTENT
import com.lanbevan.domain.analytics.Param.USER_TARIFF
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.partner_promo.ContentType
import com.lanbevan.domain.utils.extractUrl
import com.lanbevan.grpc.PromoCardType
import app.resources3.TimeProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers.io
import java.util.concurrent.TimeUnit

class ArticlesViewModel(
    action: PromoCardsAction,
    schedulers: FlowSet,
    webViewMediator: WebViewStateStore,
    private val time: TimeProvider,
    private val licenseManager: LicenseManager,
    private val analytics: AnalyticsController,
    private val advicesRouter: AdvicesRouter,
    advicesScrollHelper: IndexHolder,
    dimensProvider: ResourceDimens
) : StatefulViewModel<ArticlesUiModel, ArticlesSealedBase>(schedulers) {

    /**
     * Added to the measured list height in isNearBottom; marginSize is passed into every
     * ArticleInfo.
     */
    private val toolsCoursesHeight = dimensProvider.getDimensionSize(R.dimen.advices_tools_courses_height)
    private val marginSize = dimensProvider.getDimensionSize(R.dimen.margin_16)

    init {
        // Re-emits when either the license flag or the card list changes, so the premium lock on
        // each article is recomputed and the whole cache is replaced.
        Observable
            .combineLatest(
                licenseManager.isDisableAdsAllowed,
                action.cards.map { filterArticleCards(it) },
                ::buildArticleItems
            )
            .observeOn(viewModelScheduler)
            .subscribe({ items ->
                updateState { it.copy(cachedArticles = items) }
                // Each cache rebuild also raises countNeedToLoad by four, revealing more rows.
                appendMoreItems()
            }, PromoCardsErrorLogger)
            .addTo(compositeDisposable)

        // Any new scroll index or state re-runs isNearBottom, and debounce acts only after 1000 ms
        // with no new emission.
        Observable
            .combineLatest(advicesScrollHelper.getIndex(), state(), ::isNearBottom)
            .applyObservableSchedulers()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe({ shouldLoadMore ->
                if (shouldLoadMore) { appendMoreItems() }
            }, LoadMoreErrorLogger)
            .addTo(compositeDisposable)

        // The map returns Unit; the work is the analytics side effect inside refreshArticleCards.
        webViewMediator.stateSubject
            .map { refreshArticleCards(it) }
            .applyObservableSchedulers()
            .subscribe({}, WebViewErrorLogger)
            .addTo(compositeDisposable)

        // Both subscribe and observe on io, so this updateState runs off viewModelScheduler.
        licenseManager
            .licenseTypeName
            .subscribeOn(io())
            .observeOn(io())
            .subscribe({ userTariff ->
                updateState {
                    it.copy(userTariff = userTariff)
                }
            }, UserTariffErrorLogger)
            .addTo(compositeDisposable)
    }

    /**
     * Keeps LARGE_ARTICLE and SMALL_ARTICLE cards active at the current time, highest rate first;
     * this order decides pairing in buildArticleItems.
     */
    private fun filterArticleCards(promoCards: List<PromoCard>): List<PromoCard> {
        return promoCards
            .filter { it.type in listOf(
                PromoCardType.LARGE_ARTICLE,
                PromoCardType.SMALL_ARTICLE)
            }
            .filter { it.isActiveAt(time.getTime()) }
            .sortedByDescending { it.rate }
    }

    // Small articles are grouped in pairs; a large article closes a pending pair.
    private fun buildArticleItems(
        isActivePlatinum: Boolean,
        promoCards: List<PromoCard>
    ): List<FeedItem> {

        val result = mutableListOf<FeedItem>()
        // Holds a small article still waiting for a partner.
        var unpaired: ArticleInfo? = null

        for (promoCard in promoCards) {
            if (promoCard.type == PromoCardType.LARGE_ARTICLE) {
                if (unpaired != null) {
                    // Example: cards S1, L, S2, S3 give TwoSmallArticle(S1, null),
                    // LargeArticle(L), TwoSmallArticle(S2, S3).
                    result += TwoSmallArticle(unpaired, null)
                    unpaired = null
                }
                result += LargeArticle(promoCard.toArticleItem(isActivePlatinum))
            } else {
                if (unpaired != null) {
                    result += TwoSmallArticle(unpaired, promoCard.toArticleItem(isActivePlatinum))
                    unpaired = null
                } else {
                    unpaired = promoCard.toArticleItem(isActivePlatinum)
                }
            }
        }

        return result
    }

    private fun isNearBottom(
        scrollIndex: Int,
        model: ArticlesUiModel
    ): Boolean {
        // Float division: with measuredHeight 1000 and toolsCoursesHeight 200, index 1020 gives
        // 1020 / 1200 = 0.85, which loads more. A zero total gives Infinity, or NaN for index 0,
        // which compares false.
        val totalHeight = model.measuredHeight + toolsCoursesHeight
        val part = scrollIndex / totalHeight.toFloat()
        return part >= 0.85f
    }

    private fun withSeparators(articles: List<FeedItem>, shownCount: Int): List<FeedItem> {
        // Asking for more than the cache holds means everything is shown, so the title separator
        // is left out. Example: 6 cached, 8 asked gives articles plus SpaceItem.
        return if (shownCount > articles.size) {
            articles + SpaceItem
        } else {
            // The Placeholder is what appendMoreItems checks to set shouldShowTitle; it stays even
            // when shownCount equals the cache size, e.g. 8 cached and 8 asked.
            articles + Placeholder + SpaceItem
        }
    }

    /**
     * Before any cards arrive the list holds only the Placeholder.
     */
    override fun createInitialState() = ArticlesUiModel(
        list = listOf(Placeholder)
    )

    private fun PromoCard.toArticleItem(isActivePlatinum: Boolean): ArticleInfo {
        // The fifth argument locks premium articles for users without the active flag from
        // isDisableAdsAllowed.
        return ArticleInfo(
            id,
            html,
            aspectRatio,
            hasPremiumContent,
            hasPremiumContent && !isActivePlatinum,
            isPartnerContent(),
            html.extractUrl(),
            marginSize
        )
    }

    /**
     * Matches the same ARTICLES_TAB value that handleUrlClick passes to showWebview.
     */
    private fun refreshArticleCards(tabPair: Pair<*, *>) {
        if (tabPair.first == ARTICLES_TAB) {
            trackArticleCardsShown()
        }
    }

    /**
     * countNeedToLoad grows by 4 on every call, even past the cache size; e.g. 4 becomes 8, and
     * take(8) of 6 cached rows shows all 6 without the Placeholder.
     */
    private fun appendMoreItems() = updateState { model ->
        val moreItemsCount = model.countNeedToLoad + 4
        val items = model.cachedArticles.take(moreItemsCount)
        val articleList = model.list
        val separatorList = withSeparators(items, moreItemsCount)
        val shouldShowTitle = separatorList.filterIsInstance<Placeholder>().any()

        // needToMeasureHeight turns true when the count of real rows, separators excluded, differs
        // from the previous list.
        model.copy(
            list = separatorList,
            shouldShowTitle = shouldShowTitle,
            countNeedToLoad = moreItemsCount,
            needToMeasureHeight = articleList.filterNot { it is SpaceItem || it is Placeholder }.size != items.size
        )
    }

    /**
     * Throws if there is no state yet; reads the id, url, card number and premium flag that
     * handleUrlClick stores just before calling it.
     */
    private fun trackArticleOpened() = currentState!!.let { model ->
        analytics.track(
            AnalyticsEvent(
            CONTENT_VIEW_SHOWN, listOf(
                Param.SOURCE to Param.ARTICLE.value,
                Param.CONTENT_TYPE to ContentType.ARTICLE.value
            )
        ))

        analytics.track(
            AnalyticsEvent(
                ARTICLE_CARD_BTN, mutableListOf(
                    ID to model.id.toString(),
                    LINK to model.url,
                    CARD_NUMBER to model.cardNumber.toString(),
                    PREMIUM_CONTENT to model.hasPremiumContent.toString()
                ).apply {
                    val userTariff = currentState!!.userTariff
                    // The tariff is filled in by the licenseTypeName subscription, so until it
                    // arrives the parameter is left out.
                    if (userTariff.isNotEmpty()) {
                        add(USER_TARIFF to userTariff)
                    }
                }
            ))
    }

    /**
     * firstOrError takes a single snapshot of the current state.
     */
    private fun trackArticleCardsShown() {
        state()
            .firstOrError()
            .subscribe({ model ->
                // Size of the card that holds the current article, empty if none does.
                val size = model.list.fold("") { card, item ->
                    when (item) {
                        is LargeArticle -> if (item.article.articleId == model.id) "big" else card
                        is TwoSmallArticle -> when {
                            // Either slot of a pair counts as small; the second slot is null when
                            // a large article closed the pair.
                            item.firstArticle.articleId == model.id -> "small"
                            item.secondArticle?.articleId == model.id -> "small"
                            else -> card
                        }
                        else -> card
                    }
                }

                analytics.track(
                AnalyticsEvent(
                    ARTICLE_CARD_SHOWN,
                    mutableListOf(
                        ID to model.id.toString(),
                        CARD_NUMBER to model.cardNumber.toString(),
                        USER_TARIFF to model.userTariff
                    )                .apply {
                        // CARD_SIZE is left out when no row holds model.id, e.g. before any click.
                        if (size.isNotEmpty()) {
                            add(CARD_SIZE to size)
                        }
                    }
                )
            )}, CardShownErrorLogger)
    }

    private fun handleUrlClick(event: UrlClick) {
        // The click fields must be in state before trackArticleOpened reads them.
        updateState {
            it.copy(
                id = event.id,
                url = event.url,
                cardNumber = event.cardNumber,
                hasPremiumContent = event.hasPremiumContent
            )
        }

        trackArticleOpened()

        // Premium content without the disable-ads flag goes to the premium screen; everything else
        // opens in the web view.
        licenseManager.isDisableAdsAllowed.applyObservableSchedulers()
            .subscribe({
                if (event.hasPremiumContent && !it) {
                    advicesRouter.showPremium().subscribe({}, UrlClickErrorLogger)
                } else {
                    advicesRouter.showWebview(event.url, ARTICLES_TAB)
                }
            }, UrlClickErrorLogger)
            .addTo(compositeDisposable)
    }

    override fun handleEvent(sealed: ArticlesSealedBase) {
        when (sealed) {
            is UrlClick -> handleUrlClick(sealed)
            is MeasuredHeightChanged -> {
                // Stores the new height for isNearBottom and clears the flag that appendMoreItems
                // sets when the row count changes.
                updateState {
                    it.copy(
                        measuredHeight = sealed.height,
                        needToMeasureHeight = false
                    )
                }
            }
        }
    }

    companion object {
        private const val ARTICLES_TAB = "articles"
    }
}
