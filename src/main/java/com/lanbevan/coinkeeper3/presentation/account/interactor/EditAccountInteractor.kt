/*
 * Backs the screen that creates and edits accounts. Creating calls createAccountAction, tracks a
 * CARD_ADDED analytics event, then selects a card, and the new account id passes unchanged through
 * each step. Saving calls saveAccountAction, and for a hidden account it selects the common card
 * and runs the hidden-account check. The other methods are lookups: the account, a fixed colour
 * palette, the next order value, the profile currency, card templates, the import method and the
 * license state. The class keeps no mutable state of its own, so all state lives in the injected
 * collaborators.
 */
package com.lanbevan.coinkeeper3.presentation.account.interactor

import io.reactivex.SingleSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable as p_2
import io.reactivex.Single
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainObservable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CreateAccountAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.HiddenAccountsLogic
import com.lanbevan.domain.actions.NextOrderAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.fromCallable
import app.resources2.ColorRes
import app.resources5.ColorResolver
import app.model.Account
import app.model.IdentifiedItem
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class EditAccountInteractor(
    private val getAccountAction: GetAccountAction,
    private val reactiveActivities: Navigator,
    private val saveAccountAction: SaveAccountAction,
    private val colorProvider: ColorResolver,
    private val cardTemplateProvider: CardTemplateProvider,
    private val profileCurrencyAction: ProfileCurrencyObservable,
    private val createAccountAction: CreateAccountAction,
    private val getNextAccountOrderAction: NextOrderAction,
    private val cardStateManager: CardStateManager,
    private val analytics: AnalyticsController,
    private val hiddenAccountsLogic: HiddenAccountsLogic,
    private val localData: LocalData,
    private val licenseManager: LicenseManager,
) {

    /**
     * Emits the id returned by createAccountAction. The analytics step and the card-selection step
     * both hand that id on, so subscribers get it even when card selection fails.
     */
    fun create(
        icon: String,
        name: String,
        balance: BigDecimal,
        color: String,
        currency: String,
        pairRate: Float,
        isConsiderInBalance: Boolean,
    ): Single<String> {
        return createAccountAction.create(
            icon,
            name,
            balance,
            color,
            currency,
            pairRate,
            isConsiderInBalance
        )
            .flatMap {
                // `it` is the new account id. createAccountInBackground returns it after tracking,
                // so the next flatMap still has the id.
                createAccountInBackground(icon, name, balance, isConsiderInBalance, color, it)
            }
            .flatMap {
                resolveAccountCardState(it)
            }
            .ioToMainSingle()
    }

    /**
     * Sends one CARD_ADDED event. The balance is written through a string template, so 10.50
     * becomes "10.50". The include flag becomes "on" or "off". Onboarding, import method (resolved
     * from two nulls) and bank are always fixed values here.
     */
    private fun createAccountInBackground(
        icon: String,
        name: String,
        balance: BigDecimal,
        isConsiderInBalance: Boolean,
        color: String,
        it: String
    ) = fromCallable {
        analytics.track(
            AnalyticsEvent(
                EventName.CARD_ADDED, listOf(
                    Param.ICON to icon,
                    Param.NAME to name,
                    Param.AMOUNT to "$balance",
                    Param.INCLUDE_IN_BALANCE to if (isConsiderInBalance) "on" else "off",
                    Param.COLOR to color,
                    Param.ONBOARDING to Value.FALSE.value,
                    Param.IMPORT to MethodResolver.resolveMethod(null, null),
                    Param.BANK to Value.NONE.value
                )
            )
        )
        // Returning the id as the callable's result is what feeds resolveAccountCardState.
        it
    }

    // Waits up to 3 seconds for the new account's card to appear before selecting a card; emits the account id.
    private fun resolveAccountCardState(accountId: String): SingleSource<String> {
        // A timeout, or an error from selectCard, is replaced by the same account id through
        // onErrorReturnItem, so create never fails at this step. The card that gets selected is
        // the last one in the matching list, which need not be the new account's card.
        return cardStateManager.getCards()
            .filter { it.containsAccountCard(accountId) }
            .timeout(3L, TimeUnit.SECONDS)
            .firstOrError()
            .flatMapCompletable { it.getLastCardState() }
            .toSingleDefault(accountId)
            .onErrorReturnItem(accountId)
    }

    /**
     * filter lets through only lists that contain the account id, so getLastCardState never
     * receives an empty list and this[lastIndex] stays in range.
     */
    private fun List<IdentifiedItem>.containsAccountCard(accountId: String) = any { it.id == accountId }
    /**
     * Selects the last item in the list.
     */
    private fun List<IdentifiedItem>.getLastCardState() =
        cardStateManager.selectCard(this[lastIndex].id)

    fun getAccount(accountId: String): Single<Account> =
        getAccountAction.getAccountSingle(accountId)
            .ioToMainSingle()

    /**
     * Returns 14 hex strings in this fixed order. Single.just takes an already built list, so
     * every colour is resolved when this method is called, not on subscription.
     */
    fun getAccountColors(): Single<List<String>> = Single.just(
        listOf(
            colorProvider.getColorHex(ColorRes.deep_sky_blue),
            colorProvider.getColorHex(ColorRes.dark_sky_blue),
            colorProvider.getColorHex(ColorRes.jade),
            colorProvider.getColorHex(ColorRes.desert_two),
            colorProvider.getColorHex(ColorRes.orange_yellow),
            colorProvider.getColorHex(ColorRes.bright_orange_two),
            colorProvider.getColorHex(ColorRes.red_pink),
            colorProvider.getColorHex(ColorRes.lipstick),
            colorProvider.getColorHex(ColorRes.cobalt),
            colorProvider.getColorHex(ColorRes.dusk_two),
            colorProvider.getColorHex(ColorRes.dark_grey),
            colorProvider.getColorHex(ColorRes.white_silver),
            colorProvider.getColorHex(ColorRes.silver_two),
            colorProvider.getColorHex(ColorRes.blue_grey_two)
        )
    )

    fun getNextAccountOrder(): Single<Float> = getNextAccountOrderAction.getNextOrder()
        .ioToMainSingle()

    /**
     * Takes only the first currency emitted. If the stream completes without emitting,
     * firstOrError makes the Single fail with NoSuchElementException.
     */
    fun getProfileCurrency(): Single<String> = profileCurrencyAction.currencyObservable
        .firstOrError()
        .ioToMainSingle()

    /**
     * The template list is built eagerly when this method is called, and the same list is emitted
     * to every subscriber.
     */
    fun getAccountCardTemplates(): Single<List<CardTemplate>> =
        Single.just(cardTemplateProvider.accountTemplates())

    /**
     * Emits true when the stored import method id equals ImportMethod.BANK.id. It emits again each
     * time the stored value's stream emits.
     */
    fun isBankImport(): p_2<Boolean> =
        localData.selectedImportMethodValue.stream
            .map { it.isBankImportMethod() }
            .ioToMainFlowable()

    private fun Int.isBankImportMethod() = this == ImportMethod.BANK.id

    fun isLicensed(): p_2<Boolean> =
        licenseManager.isActive.ioToMainFlowable()

    /**
     * saveAccountAction yields the updated AccountEntity. The Completable completes only after
     * handleSavedAccount has run on it.
     */
    fun save(
        accountId: String,
        icon: String,
        name: String,
        balance: BigDecimal,
        color: String,
        isConsiderInBalance: Boolean,
        isSmsEnabled: Boolean,
    ): Completable =
        saveAccountAction.save(accountId, icon, name, balance, color, isConsiderInBalance, isSmsEnabled)
            .flatMapCompletable { updated ->
                handleSavedAccount(updated)
            }
            .computationToMainCompletable()

    private fun handleSavedAccount(updated: AccountEntity) =
        fromAction {
            // Accounts that are not hidden need no further work. For a hidden one, the common card
            // is selected first, then onShouldCheck receives the updated entity.
            if (updated.isHidden) {
                cardStateManager.selectCommonCard()
                hiddenAccountsLogic.onShouldCheck(updated)
            }
        }

    /**
     * Returns the navigator's title Maybe directly, with no scheduler extension applied.
     */
    fun observeActivities(): Maybe<String> = reactiveActivities.observeTitle()

    /**
     * Forwards both arguments to the navigator and returns its card template stream.
     */
    fun getIconCardTemplate(
        iconBackgroundColor: String,
        isBank: Boolean
    ): Maybe<CardTemplate> =
        reactiveActivities.observeCardTemplates(iconBackgroundColor, isBank)
            .ioToMainObservable()
}
