/*
 * Builds and updates the promo card list for one numeric place, and handles the user and push
 * actions on it. In init, eight streams are combined into a PromoCardsData snapshot, and each
 * snapshot replaces the UI state through PromoCardsStateMapper. handleEvent routes PromoCardsEvent
 * values to analytics, the router, wizard-card routing or license-gated flows. Several flows loop
 * back through sendEvent: opening a card or a push URL reads the license first and then emits a
 * click or pitch event. A successful pitch purchase then emits the click event again. Edits to the
 * stored list read it once through action.cards.firstOrError() and write it back with
 * action.update.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import app.analytics.BankImportAnalyticsTracker
import io.reactivex.Observable
import app.licensing.LicenseGateway
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCardHandler
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCards
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardFactory
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.GetOperationsAction
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.budget.BudgetStatus
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.promocards.BankImportCard
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.model.promocards.WizardCard
import com.lanbevan.domain.model.promocards.WizardCardType
import com.lanbevan.domain.partner_promo.ContentType
import com.lanbevan.domain.usecase.LicenseAwareBankChecker as BankImportUseCase
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.domain.utils.isRussian
import com.lanbevan.grpc.PromoCardPlace
import app.resources3.LocaleManager
import app.resources3.Log2
import app.resources3.TimeProvider
import app.model.AccountCard as BankAccountCard
import app.model.TagCategory
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import promo.PartnerPromoRepository
import resources.R
import app.resources5.StringResolver

class PromoCardsViewModel(
    internal val placeId: Int,
    internal val action: PromoCardsAction,
    private val router: PromoCardsRouter,
    internal val time: TimeProvider,
    internal val analytics: AnalyticsController,
    schedulers: SchedulerProvider,
    private val interactor: LicenseGateway,
    private val licenseManager: LicenseManager,
    private val partnerPromoIntegrationUseCase: PartnerPromoRepository,
    private val localData: LocalData,
    private val bankImportCardBuilder: BankImportCards,
    private val wizardCardBuilder: WizardCardFactory,
    private val wizardCardRouter: WizardCardRouter,
    internal val bankImportCardRouter: BankImportCardHandler,
    cardsInteractor: CardsInteractor,
    getCategoriesAction: GetCategoriesAction,
    localeProvider: LocaleManager,
    private val bankImportUseCase: BankImportUseCase,
    getBanksUseCase: BanksListUseCase,
    private val stringProvider: StringResolver,
    private val analyticsHelper: BankImportAnalyticsTracker,
    getOperationsAction: GetOperationsAction
): StatefulViewModel<PromoCardsUiModel, PromoCardsEvent>(schedulers) {

    /**
     * Emits only after both category queries have emitted, then on every change of either. The
     * getCategories(true) list is the first element, which init uses as the expense list.
     */
    private val categoriesObservable: Observable<Pair<List<TagCategory>, List<TagCategory>>> =
        Observable.combineLatest(
            getCategoriesAction.getCategories(true).applyObservableSchedulers(),
            getCategoriesAction.getCategories(false).applyObservableSchedulers()
        ) { expense, income -> Pair(expense, income) }

    /**
     * Emits nothing until the license flag, the feature flag and the bank list have each emitted
     * once. The bank list comes from a converted Single, so it supplies one value.
     */
    private val bankImportDataObservable = Observable.combineLatest(
        bankImportUseCase.isLicenseActive(),
        bankImportUseCase.isBankImportEnabled(),
        getBanksUseCase.getBanks().toObservable().applyObservableSchedulers()
    ) { hasImport, bankImportEnabled, banks ->
        BankImportData(hasImport, bankImportEnabled, banks)
    }

    init {
        Log2.debug("[Promo cards] PromoCardsViewModel placeId init: $placeId")
        // Only negative ids are rejected here; ids above 4 pass but match no place branch below.
        if (placeId < 0) throw IllegalArgumentException("Wrong placeId: $placeId")

        // combineLatest waits for all eight sources before its first emission, so the UI keeps the
        // default stub until then. After that, any single source change rebuilds the full
        // snapshot.
        Observable.combineLatest(
            action.cards,
            localData.isPromoCardsDisabled.stream,
            localData.adsDisabled.stream,
            cardsInteractor.cards.applyObservableSchedulers(),
            categoriesObservable,
            localeProvider.localeFlow().applyObservableSchedulers(),
            bankImportDataObservable,
            getOperationsAction.observeActiveCount()
        ) { list, cardsDisabled, adsDisabled, listOfAccounts, categories, locale, bankImportData, allOperationsCount ->

            fun buildViewState(): PromoCardsData {
                val (expense, income) = categories

                // Example: placeId 2 with adsDisabled false gives import true. placeId 4 depends
                // only on cardsDisabled. Any other id gives false for both flags.
                val isImportAvailable = !adsDisabled && placeId in listOf(3, 2, 1, 0)
                val isFirstPromoCard = !cardsDisabled && placeId == 4
                val banks = bankImportData.banks

                val cardsEnabled = isImportAvailable || isFirstPromoCard
                val hasImport = bankImportData.hasImport
                val bankImportEnabled = bankImportData.bankImportEnabled

                val state = PromoCardsData(list, banks, cardsEnabled,
                    listOfAccounts, expense, income, locale,
                    hasImport, bankImportEnabled,
                    allOperationsCount)
                return state
            }

            buildViewState()
        }
            .observeOn(viewModelScheduler)
            .subscribe({
                Log2.debug("[Promo cards] PromoCardsViewModel allCards: ${it.cards.size}")

                // The mapper runs on viewModelScheduler because of observeOn. A failure in any
                // source goes to LogErrorConsumer, which only logs it, and Rx then ends this
                // subscription, so no later updates arrive.
                val mapper = PromoCardsStateMapper(this, it)

                updateState(mapper)

            }, LogErrorConsumer)
            .addTo(compositeDisposable)
    }

    /**
     * Matches app URLs by exact, case-sensitive equality, except the web view prefix, which
     * ignores case. Anything unmatched, including web links, goes to router.openUrl.
     */
    private fun handleCardUrl(urlString: String, clickedItem: PromoCard?, isPremiumNotification: Boolean, analyticsSource: String) {
        when {
            // close-card needs a clicked card; push clicks pass null, so a push with this URL
            // reaches the final openUrl branch instead.
            urlString == "ck://close-card" && clickedItem != null -> action.cards
                .firstOrError()
                .subscribe({ deleteCard(it, clickedItem) }, CloseCardErrorConsumer)
            urlString == "ck://feedback" -> router.openRateUs(Value.PROMO_CARD.value)
            urlString == "ck://subscribe-to-mailing" ->
                router.subscribe()
            urlString == "ck://open-tariffpitch" ->
                router.openPremiumPitch(PitchFromScreen.PREMIUM_CONTENT_PROMOCARD)
            urlString == "ck://setup-sms-import" ->
                router.openDorvaLin()
            urlString == "ck://profile" ->
                router.openProfile()
            // On place 4 the web view is opened as STORIES content with the STORY_CARD alias;
            // elsewhere it uses the caller's analytics source and PROMO_CARD content.
            urlString.startsWith("ck://open-in-webview?url=", true) -> {
                val (screenAlias, contentType) = if (placeId == 4)
                    Pair(Param.STORY_CARD.value, ContentType.STORIES)
                else
                    Pair(analyticsSource, ContentType.PROMO_CARD)
                // isAllowed is true only when the partner repository returns the URL unchanged.
                val isAllowed = partnerPromoIntegrationUseCase.getIntegrationValue(urlString) == urlString
                router.openWebView(urlString, isPremiumNotification, screenAlias,
                    isAllowed, contentType)
            }
            else -> router.openUrl(urlString)
        }
    }

    /**
     * Places that placeNumberToValue doesn't map, such as 7, produce no event at all.
     */
    private fun trackCardListShown(e: ListShown) {
        val place = placeNumberToValue(e.place)
        if (place != null) {
            analytics.track(AnalyticsEvent(
                    EventName.PROMO_CARD_LIST_SHOWN,
                    listOf(Param.PLACE to place)))
        }
    }

    private fun trackCardShown(event: PromoCardShown) {
        analytics.track(AnalyticsEvent(
                EventName.PROMO_CARD_SHOWN,
                listOf(
                        Param.ID to event.card.id.toString(),
                        Param.PLACE to placeToListValue(event.card.place),
                        Param.CARD_NUMBER_IN_LIST to event.cardNumberInList.toString()
                )
        ))
    }

    /**
     * Reads only the first license emission on the io scheduler; PromoCardButtonConsumer then
     * builds and sends the event.
     */
    private fun trackCardButtonClick(url: String, card: PromoCard, cardNumberInList: Int?) {
        licenseManager.observeOptionalLicense().firstOrError()
            .subscribeOn(Schedulers.io())
            .subscribe(
                PromoCardButtonConsumer(
                    card,
                    url,
                    this,
                    cardNumberInList
                ), ButtonClickErrorConsumer
            )
    }

    /**
     * Callers pass either the card itself, for UI clicks, or only its id, for push clicks.
     */
    private fun markCardAsRed(card: PromoCard? = null, cardId: Long? = null) {
        action.cards
                .firstOrError()
                .subscribe(MarkCardAsRedConsumer(card, this, cardId), MarkCardErrorConsumer)
    }

    /**
     * Works on a copy, so the caller's list is never modified.
     */
    internal fun removeCardFromList(list: List<PromoCard>, card: PromoCard): List<PromoCard>  {
        val result = list.toMutableList()
        // A card counts as the same only when both id and place match, and only the first such
        // entry is removed. With no match, remove(null) removes nothing and the copy equals the
        // input.
        val cardToDel = result.firstOrNull { it.id == card.id && it.place == card.place }
        result.remove(cardToDel)
        return result
    }

    private fun deleteCard(list: List<PromoCard>, card: PromoCard) {
        Log2.debug("[Promo cards] cardToDel: $card")
        action.update(removeCardFromList(list, card))
    }

    /**
     * The callback runs only if the pitch emits a purchase; cancelling or failing never calls it.
     * The subscription is tied to compositeDisposable, so clearing the view model drops a pending
     * callback.
     */
    private fun buyPremiumThen(screen: PitchFromScreen, doAfterSuccessfulPurchase: () -> Unit) {
        interactor.watchPremiumPitch(screen)
                .flatMapObservable { purchase -> afterPurchase(doAfterSuccessfulPurchase, purchase) }
                .subscribe(PurchaseSuccessConsumer(screen),
                        PurchaseErrorConsumer).addTo(compositeDisposable)
    }

    /**
     * fromCallable defers the callback until the purchase emission is flat-mapped, then emits Unit
     * to PurchaseSuccessConsumer; the purchase value itself is unused.
     */
    private fun afterPurchase(doAfterSuccessfulPurchase: () -> Unit, purchase: Any): Observable<Unit> {
        // after purchase, as side-effect
        return Observable.fromCallable { runAfterPurchase(doAfterSuccessfulPurchase) }
    }

    private fun runAfterPurchase(doAfterSuccessfulPurchase: () -> Unit) {
        doAfterSuccessfulPurchase()
    }

    /**
     * The list position is passed on as the card number, which UrlClick carries into analytics.
     */
    fun openPromoCard(url: String, item: PromoCard, position: Int) {
        interactor.observeLicense().firstOrError()
            .subscribe(OpenCardLicenseConsumer(item, this, url, position), OpenCardErrorConsumer)
            .addTo(compositeDisposable)
    }

    fun openUrl(url: String, pushCardId: Long?, hasPremiumContent: Boolean) {
        // A license that is missing or inactive counts as no access: with premium content and no
        // license the result is ShowPitchFromPush, otherwise PushClick. The map only sends the
        // event, so its Unit result goes to NoOpConsumer.
        interactor.observeLicense().firstOrError().map { licenseHolder ->
            val event = if (hasPremiumContent && licenseHolder.getOrNull()?.isActive != true) {
                ShowPitchFromPush(url, pushCardId, hasPremiumContent)
            } else {
                PushClick(url, pushCardId, hasPremiumContent)
            }
            sendEvent(event)
        }
            .subscribe(NoOpConsumer, OpenUrlErrorConsumer).addTo(compositeDisposable)
    }

    /**
     * Maps each chart type to its own analytics value. The else branch covers enum entries not
     * listed and falls back to UNRECOGNIZED.
     */
    internal fun placeToAnalyticsValue(place: PromoCardPlace) = when(place) {
        PromoCardPlace.CHART_BUBBLE -> Value.BUBBLE_CHART.value
        PromoCardPlace.CHART_PIE -> Value.PIE_CHART.value
        PromoCardPlace.ACCOUNT_LIST -> Value.ACCOUNT_LIST.value
        PromoCardPlace.PROFILE -> Value.PROFILE.value
        PromoCardPlace.MAIN_SCREEN -> Value.MAIN_SCREEN.value
        PromoCardPlace.UNRECOGNIZED -> Value.UNRECOGNIZED.value
        else -> Value.UNRECOGNIZED.value
    }

    /**
     * Numeric placeId to list-level label; both chart places, 0 and 1, share UPPER_FEED.
     */
    private fun placeNumberToValue(place: Int): String? = when(place) {
        0, 1 -> Value.UPPER_FEED.value //BUBBLE_CHART, PIE_CHART
        2 -> Value.CARD_LIST.value
        3 -> Value.PROFILE.value
        4 -> Value.MAIN_SCREEN.value
        else -> null
    }

    /**
     * Unlike placeToAnalyticsValue, this groups both chart places under UPPER_FEED, matching the
     * list-level labels of placeNumberToValue.
     */
    private fun placeToListValue(place: PromoCardPlace) = when(place) {
        PromoCardPlace.CHART_BUBBLE, PromoCardPlace.CHART_PIE -> Value.UPPER_FEED.value
        PromoCardPlace.ACCOUNT_LIST -> Value.CARD_LIST.value
        PromoCardPlace.PROFILE -> Value.PROFILE.value
        PromoCardPlace.MAIN_SCREEN -> Value.MAIN_SCREEN.value
        PromoCardPlace.UNRECOGNIZED -> Value.UNRECOGNIZED.value
        else -> Value.UNRECOGNIZED.value
    }

    internal fun createBankImportCards(data: PromoCardsData, isMainScreenPlace: Boolean): List<BankImportCard> {
        val result = mutableListOf<BankImportCard>()
        // All three must hold: main screen, Russian locale and fewer than 3 operations. With 2
        // operations the cards appear; with 3 the list is empty.
        if (isMainScreenPlace && data.currentLocale.isRussian && data.allOperationsCount < 3) {
            result.addAll(bankImportCardBuilder.getCards())
        }
        return result
    }

    /**
     * Candidate types are added in a fixed order, and every check requires a non-Russian locale.
     */
    internal fun createWizardCards(data: PromoCardsData): List<WizardCard> {
        val allTypes = mutableListOf<WizardCardType>()

        val isRussian = data.currentLocale.isRussian

        // This branch needs empty expense categories while the next needs non-empty ones, so at
        // most one of the two types is added.
        if (!isRussian && data.expenseCategories.isEmpty() && data.incomeCategories.isEmpty())
            allTypes.add(WizardCardType.SELECT_CATEGORIES_AND_BUDGETS)
        if (!isRussian && data.expenseCategories.isNotEmpty() &&
            data.expenseCategories.all { it.budgetStatus == BudgetStatus.NONE })
                allTypes.add(WizardCardType.SELECT_BUDGETS)
        // Import is offered only when some bank account other than the cash-named one exists and
        // none of those accounts allows bank import.
        if (!isRussian && localData.isFingerprintEnabledValue)  {
            val bankAccounts = data.accounts.filterIsInstance<BankAccountCard>()
            val filteredAccounts = bankAccounts.filter {
                it.name != stringProvider.getString(R.string.name_cash)
            }
            if (filteredAccounts.isNotEmpty()) {
                // offer import only when no remaining account has one
                val noneAllowed = filteredAccounts.none {
                    bankImportUseCase.isBankImportAllowed(it.accountId, it.bankId)
                }
                if (noneAllowed) {
                    allTypes.add(WizardCardType.CONNECT_IMPORT)
                }
            }
        }

        // Types whose name is stored as true (closed earlier through WizardCardClose) are dropped
        // before cards are built.
        val cardsToBeShown = allTypes.filter { localData.wizardCardsFlowState[it.name] != true }

        // Types with no card from the factory are dropped. The index counts positions in
        // cardsToBeShown, before that drop happens.
        return cardsToBeShown.mapIndexedNotNull { index, type ->
            val result = wizardCardBuilder.cardForType(type)
            // && binds tighter than ||, so non-import cards are always selected. CONNECT_IMPORT is
            // selected only if import is available and it comes first; in the list
            // [SELECT_BUDGETS, CONNECT_IMPORT] it has index 1 and stays unselected.
            if (result != null &&
                (type != WizardCardType.CONNECT_IMPORT || data.isImportAvailable && index == 0)) {
                result.copy(isSelected = true)
            } else {
                result
            }
        }
    }

    /**
     * The stub stays until the combined stream in init first emits.
     */
    override fun createInitialState(): PromoCardsUiModel {
        return PromoCardsUiModel(
            list = emptyList(),
            isDefaultStub = true
        )
    }

    override fun handleEvent(event: PromoCardsEvent) {
        when(event) {
            is UrlClick -> {
                // Order matters: the card is marked and the click tracked before routing, and each
                // step starts its own list or license read.
                markCardAsRed(event.card)
                trackCardButtonClick(event.url, event.card, event.cardNumberInList)
                handleCardUrl(event.url, event.card, event.card.hasPremiumContent, Param.PROMOCARD.value)
            }
            is PromoCardShown -> trackCardShown(event)
            is ShowPitch -> buyPremiumThen(PitchFromScreen.PREMIUM_CONTENT_PROMOCARD) {
                // After purchase the same click goes back through handleEvent, so it is marked,
                // tracked and routed like a normal click.
                sendEvent(UrlClick(event.url, event.card, event.cardNumberInList))
            }
            is PushClick -> {
                // Push clicks know only the card id, so the card is looked up in the stored list.
                markCardAsRed(null, event.cardId)
                handleCardUrl(event.url, null, event.hasPremiumContent, Param.NOTIFICATION.value)
            }
            is ShowPitchFromPush -> router.showPaywall {
                buyPremiumThen(
                    PitchFromScreen.PREMIUM_CONTENT_NOTIFICATION,
                    ShowNotificationAction(this, event)
                )
            }
            is ListShown -> trackCardListShown(event)
            is WizardCardClick -> {
                // Clicking TRACK_MONEY permanently turns off its stored enable flag.
                if (event.card.type == WizardCardType.TRACK_MONEY) {
                    localData.trackMoneyCardEnabled.value = false
                }
                if (event.card.type == WizardCardType.CONNECT_IMPORT) {
                    analyticsHelper.logConnectionStart("", Value.WIZARD_PROMO_CARD)
                }
                wizardCardRouter.routeByCardType(event.card.type)
            }
            is WizardCardClose -> {
                // The closed type is persisted so later snapshots skip it in createWizardCards.
                // The current list keeps only PromoCard items and wizard cards of other types.
                updateState {
                    // wizard card closed
                    val state = localData.wizardCardsFlowState.toMutableMap()
                    state[event.type.name] = true
                    localData.wizardCardsFlowState = state

                    val filtered = it.list.filter { card ->
                        card is WizardCard && card.type != event.type || card is PromoCard
                    }
                    it.copy(list = filtered)
                }
            }

            is BankWidgetEvent -> {
                analyticsHelper.trackBankWidgetClick()

                // Only the presence of a license is checked, not its type. Without one, the bank
                // widget opens only after a successful purchase, through BankWidgetAction.
                licenseManager.observeOptionalLicense().firstOrError()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ licenseHolder ->
                        if (licenseHolder.getOrNull() == null) {
                            buyPremiumThen(PitchFromScreen.BANK_WIDGET, BankWidgetAction(this, event))
                        } else {
                            bankImportCardRouter.openBankWidget(event.bankId)
                        }
                    }, BankWidgetErrorConsumer)
            }
        }
    }
}
