/*
 * Drives the floating navigation bar: it joins the selected-card stream with the under-limit star
 * flag, and on each change rebuilds the bar state. That state covers visibility, editability,
 * main-button colours, the star and the advice dot. Clicks from the view enter through
 * handleEvent, which drops repeats and records the clicked item. handleClick then hands each click
 * to the routers, RdoHelper and analytics. selectedCard is written by the subscription in init and
 * read later by buildState and the Expense branch. Each Rx chain is added to compositeDisposable
 * and rethrows errors when AppState.instance.isFirstFlag is set, otherwise logs them.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.core.main.mainrecyclerview.PagerHelper
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.model.SnackbarStatus
import com.lanbevan.domain.usecase.OperationRetryCheck
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.StringOrAny.AnyVal
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.fromString
import com.lanbevan.domain.utils.hasItems
import com.lanbevan.domain.utils.isBlocked
import com.lanbevan.domain.utils.isMissingDetails
import com.lanbevan.domain.utils.LocaleUtils.isRussian
import com.lanbevan.domain.utils.isToday
import app.model.AccountCard
import app.model.AddCard
import app.model.CommonCard
import app.model.IdentifiedItem
import app.account.nav.AccountNavigator
import io.reactivex.rxkotlin.addTo
import payment.PaymentMethodsShower
import app.resources3.LocaleManager
import app.resources3.Log2
import app.resources3.SystemClock2
import app.resources2.ColorRes

class FloatBarViewModel(
        private val cardsRouter: AccountNavigator,
        private val localData: LocalData,
        private val dateProvider: SystemClock2,
        private val localeProvider: LocaleManager,
        private val mainRouter: MainRouter,
        floatBarStarUseCase: OperationRetryCheck,
        private val cardStateManager: CardStateManager,
        private val schedulers: SchedulerProvider,
        private val rdoHelper: RdoHelper,
        private val analytics: AnalyticsController,
        private val sbpPaymentContract: PaymentMethodsShower,
    ) : StatefulViewModel<FloatBarUiModel, FloatBarEvent>(schedulers) {
    /**
     * Background resources for which textColorFor picks black text instead of white.
     */
    private val greyColorIds = listOf(ColorRes.float_bar_grey_3, ColorRes.float_bar_grey_4)

    /**
     * Stays null until the combined stream first emits; buildState and createExpense accept null.
     */
    private var selectedCard: IdentifiedItem? = null

    init {
        // combineLatest waits until both sources have emitted once. distinctUntilChanged keeps
        // identical repeats from rebuilding state. The pair is packed into a List, so it is
        // destructured with casts below.
        io.reactivex.Observable.combineLatest(cardStateManager.getSelectedCard().distinctUntilChanged(), floatBarStarUseCase.observeUnderLimit().distinctUntilChanged()) { selectedCard: IdentifiedItem, needShowStar: Boolean ->
            listOf(selectedCard, needShowStar)
        }
            .subscribeOn(viewModelScheduler)
            .observeOn(viewModelScheduler)
            .subscribe({ (selectedCard, needShowStar) ->
                this@FloatBarViewModel.selectedCard = selectedCard as IdentifiedItem
                needShowStar as Boolean
                // needShowAdvicesDot stays false for the rest of the day once the Advices click
                // has stored today's date.
                updateState {
                    it.copy(
                        isVisible = true,
                        editableCard = isCardEditable(selectedCard),
                        editableCardState = isEditableCardState(selectedCard),
                        accountOrCategory = isAccountOrCategoryCard(selectedCard),
                        mainButtonState = buildState(),
                        needShowStar = needShowStar,
                        needShowAdvicesDot = !localData.floatBarSuggestionDotLastTimeVisible.isToday()
                    )
                }
            }, {
                // Rethrowing from onError crashes when the flag is set; otherwise the error is
                // only logged and the stream ends, so the bar stops updating.
                if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * needToShowAdvices is computed once here from the locale and is not touched by later updates.
     */
    override fun createInitialState() = FloatBarUiModel(
        needToShowAdvices = isRussian(localeProvider.getLocale())
    )

    override fun handleEvent(event: FloatBarEvent) {
        when (event) {
            is FloatBarClickEvent -> {
                // With no state yet, clicked is null, so the first click always passes the check
                // below.
                val clicked = currentState?.clicked
                // A repeated click on the already selected item does nothing
                if (clicked == event.click) return

                // Expense is not stored, so the highlighted item stays on the previous one and
                // previousClicked still names it.
                if (event.click !is FloatBarClick.Expense) {
                    updateState {
                        it.copy(
                            clicked = event.click,
                        )
                    }
                }
                // previousClicked is the value from before the update above, i.e. the screen the
                // user was on.
                handleClick(
                    event = event,
                    previousClicked = clicked
                )
            }
        }
    }

    private fun handleClick(
        event: FloatBarClickEvent,
        previousClicked: FloatBarClick?
    ) {
        val clickEvent = event.click
        when (clickEvent) {
            is FloatBarClick.Expense -> {
                // toAnalyticsValue pairs the previous click with this click's page position. With
                // shouldEditCard true, RdoHelper logs the add-button navigation event and then
                // opens the expense editor.
                rdoHelper.createExpense(
                    card = selectedCard,
                    analyticsValue = toAnalyticsValue(
                        screenState = clickEvent.screenPosition,
                        clicked = previousClicked,
                    ),
                    shouldEditCard = true
                )
            }
            is FloatBarClick.Main -> {
                // The main screen is shown first, so any vertical-cards screen opened by
                // openHomeScreen lands on top of it.
                mainRouter.showMain(
                    showHistory = clickEvent.showHistory
                )
                openHomeScreen(
                    screenState = clickEvent.screenPosition,
                    transitionOptions = clickEvent.transitionOptions,
                    editableCard = clickEvent.selected
                )

                analytics.track(
                    AnalyticsEvent(
                        eventName = EventName.ALL_ACCOUNTS,
                    )
                )
            }
            is FloatBarClick.Profile -> {
                rdoHelper.trackNavigation(Value.PROFILE.value)

                // Leaving for Profile, Overview or Advices turns a snackbar that is showing today
                // into SHOWN.
                if (localData.getTodaySnackbarStatus() == SnackbarStatus.SHOWING) {
                    localData.setTodaySnackbarStatus(SnackbarStatus.SHOWN)
                }

                // The profile navigation runs on the UI scheduler.
                fromCallable {
                    mainRouter.showProfile()
                }
                    .subscribeOn(schedulers.ui())
                    .subscribe({ }) {
                        if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
                    }
                    .addTo(compositeDisposable)
            }
            is FloatBarClick.Overview -> {
                // Selecting the common card makes cardStateManager emit a new selection, which
                // reaches the stream set up in init.
                if (clickEvent.selectCard) {
                    cardStateManager.selectCommonCard()
                }

                rdoHelper.trackNavigation(Value.OVERVIEW.value)

                // Counts every Overview click, with no upper bound.
                localData.overviewScreenOpenedCount = localData.overviewScreenOpenedCount + 1
                if (localData.getTodaySnackbarStatus() == SnackbarStatus.SHOWING) {
                    localData.setTodaySnackbarStatus(SnackbarStatus.SHOWN)
                }

                mainRouter.showOverview()
            }
            is FloatBarClick.Advices -> {
                rdoHelper.trackNavigation(Value.ADVICES.value)

                // Storing now makes the isToday check true, so the dot stays hidden on later
                // rebuilds until the date changes. The updateState below hides it at once.
                localData.floatBarSuggestionDotLastTimeVisible = dateProvider.now()

                if (localData.getTodaySnackbarStatus() == SnackbarStatus.SHOWING) {
                    localData.setTodaySnackbarStatus(SnackbarStatus.SHOWN)
                }

                updateState {
                    it.copy(
                        needShowAdvicesDot = false,
                    )
                }

                mainRouter.showAdvices()
                    .subscribeOn(schedulers.ui())
                    .subscribe({ }) {
                        if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
                    }
                    .addTo(compositeDisposable)
            }

        }
    }

    /**
     * Common cards and cards missing details are always editable; other cards need items and no
     * block. For null, the first two checks are false, so the result rests on hasItems.
     */
    private fun isCardEditable(card: IdentifiedItem?): Boolean {
        return card is CommonCard
                || card?.isMissingDetails == true
                || hasItems(card) && !isBlocked(card)
    }

    private fun isAccountOrCategoryCard(card: IdentifiedItem?): Boolean {
        return card is CommonCard
                || card is AccountCard
    }

    private fun isEditableCardState(card: IdentifiedItem?) = isCardEditable(card)

    private fun openHomeScreen(
        screenState: PagerHelper.ScreenState,
        transitionOptions: Any?,
        editableCard: Boolean,
    ) {
        // Only a click from the MIDDLE page with an editable selection opens the vertical cards.
        // HOME is tracked in both branches, after the navigation in the first.
        if (screenState == PagerHelper.ScreenState.MIDDLE && editableCard) {
            navigateToCard(transitionOptions)
            rdoHelper.trackNavigation(Value.HOME.value)
        } else {
            rdoHelper.trackNavigation(Value.HOME.value)
        }
    }

    private fun navigateToCard(transitionOptions: Any?) {
        // With no subscribeOn, the action runs synchronously on the calling thread at subscribe
        // time.
        io.reactivex.Completable.fromAction {
            cardsRouter.openVerticalCards(
                options = transitionOptions
            )
        }.subscribe({ }) {
            if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
        }.addTo(compositeDisposable)
    }

    /**
     * The text colour is derived from the background, so both always follow the selected card.
     */
    private fun buildState(): FloatBarMainButtonState {
        val background = selectedCard.backgroundFor()
        return FloatBarMainButtonState(
            bgColor = background,
            color = background.textColorFor(),
        )
    }

    /**
     * Example: if the previous click was Main and the position is TOP, the result is UPPER_FEED. A
     * previous Overview gives OVERVIEW_SCREEN whatever the position. Any other case, including a
     * null click, gives null.
     */
    private fun toAnalyticsValue(
        screenState: PagerHelper.ScreenState?,
        clicked: FloatBarClick?
    ): Value? = when {
        clicked is FloatBarClick.Main
                && screenState == PagerHelper.ScreenState.TOP -> Value.UPPER_FEED
        clicked is FloatBarClick.Main
                && screenState == PagerHelper.ScreenState.MIDDLE -> Value.HOME_SCREEN
        clicked is FloatBarClick.Main
                && screenState == PagerHelper.ScreenState.BOTTOM -> Value.FEED
        clicked is FloatBarClick.Overview -> Value.OVERVIEW_SCREEN
        else -> null
    }

    /**
     * The add-card background gets day_black_night_white and the two entries of greyColorIds get
     * black. Everything else, including float_bar_grey_1, float_bar_grey_2 and parsed colours,
     * gets white.
     */
    private fun StringOrAny.textColorFor() =
        AnyVal(when {
            anyValue == ColorRes.add_card_float_bar -> ColorRes.day_black_night_white
            greyColorIds.contains(anyValue) -> ColorRes.black
            else -> ColorRes.white
        })

    /**
     * Cards map their colour string through getColor. AddCard gets a fixed resource, and anything
     * else, null included, gets the hint background.
     */
    private fun IdentifiedItem?.backgroundFor() =
        when (this) {
            is CommonCard -> color.getColor()
            is AccountCard -> color.getColor()
            is AddCard -> AnyVal(ColorRes.add_card_float_bar)
            else -> AnyVal(ColorRes.day_white_night_feed_hint_bg)
        }

    /**
     * Only exact, case-sensitive matches hit the four grey resources; any other string, including
     * a lowercase spelling, goes through fromString.
     */
    private fun String.getColor() =
        when (this) {
            "#D1D2D4" -> AnyVal(ColorRes.float_bar_grey_3)
            "#EEEFEF" -> AnyVal(ColorRes.float_bar_grey_4)
            "#2D2F30" -> AnyVal(ColorRes.float_bar_grey_1)
            "#363C43" -> AnyVal(ColorRes.float_bar_grey_2)
            else -> this.fromString()
        }
}
