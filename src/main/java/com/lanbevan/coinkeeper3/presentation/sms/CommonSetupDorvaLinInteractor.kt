/*
 * Checks the import license once, then either opens a premium pitch or loads the categories from
 * getNotBanks and runs an SMS binding chain. The chain asks for an SMS query pattern, lets the
 * user pick an account or create one, binds the pattern to that account, selects its card, and
 * then shows a success animation chosen by entry point. The starting activity is kept only as its
 * simple class name, and each UI step looks it up again in the tracker's activity list. Errors in
 * the binding chain are only logged.
 */
package com.lanbevan.coinkeeper3.presentation.sms

import android.app.Activity
import app.ixrinix.ImportIxleVexHandler
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.view.SmsBindingSuccessAnimation
import com.lanbevan.domain.AppState
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.GetAccountCategoriesAction
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.sms.SmsQueryPattern
import com.lanbevan.domain.sms.pattern.PatternProvider
import com.lanbevan.domain.usecase.SmsBindingUseCase2
import com.lanbevan.domain.utils.subscribeIgnoringElement
import app.resources3.Log2 as Logger
import app.resources3.simpleClassName
import io.reactivex.Maybe
import io.reactivex.Single
import app.model.AccountCategory
import app.model.PredefinedAccountParams
import app.model.Category

class CommonSetupDorvaLinInteractor(
        private val activities: ActivityTracker,
        private val reactiveActivities: Navigator,
        private val connectSms: SmsBindingUseCase2,
        private val cardStateManager: CardStateManager,
        private val patternProvider: PatternProvider,
        private val accountsAction: GetAccountCategoriesAction,
        private val enableIxleVexOnImportCreationInteractor: ImportIxleVexHandler,
        private val licenseManager: LicenseManager
) {

    /**
     * Only the first license value is used; if that stream completes without emitting,
     * firstOrError sends an error to the handler below.
     */
    fun askSmsQueryPatternFlow(entryPoint: SetupDorvaLinEntryPoint) {
        licenseManager.importAllowedByLicense
            .firstOrError()
            .ioToMainSingle()
            .flatMap { isBankImportAllowedByLicense ->
                loadAccountsIfLicensed(entryPoint, isBankImportAllowedByLicense)
            }
            .subscribe({ }, {
                // errors are rethrown in debug builds and only logged otherwise
                if (AppState.instance.isFirstFlag) throw it
                // Reached only when isFirstFlag is false, because the line above throws otherwise.
                Logger.error(it)
            })
    }

    /**
     * The caller ignores the emitted list. In the licensed branch, the real work starts as a side
     * effect in doOnSuccess. In the unlicensed branch, the result is an empty list.
     */
    private fun loadAccountsIfLicensed(entryPoint: SetupDorvaLinEntryPoint, isBankImportAllowedByLicense: Boolean): Single<ArrayList<AccountCategory>> {
        return if (isBankImportAllowedByLicense) {
            accountsAction.getNotBanks()
                .map { it.filterSelectableAccounts() }
                .map { ArrayList(it) }
                    .doOnSuccess { onAccountsSelected(entryPoint, it) }
        } else {
            // The premium screen runs as its own subscription, and the empty Single below does not
            // wait for it.
            reactiveActivities.showPremium(PitchFromScreen.IMPORT_COMMON).subscribeIgnoringElement()
            Single.just(ArrayList())
        }
    }

    private fun List<Category>.filterSelectableAccounts(): List<AccountCategory> {
        // Keeps only AccountCategory items; for example, a list of one AccountCategory and one
        // other Category yields just the first.
        return filterIsInstance<AccountCategory>()
    }

    private fun onAccountsSelected(entryPoint: SetupDorvaLinEntryPoint, accounts: ArrayList<AccountCategory>) {
        startDorvaLinFlow(accounts, entryPoint)
    }

    private fun startDorvaLinFlow(accountsToSelect: ArrayList<AccountCategory>, entryPoint: SetupDorvaLinEntryPoint) {
        // If no activity is tracked, this throws inside doOnSuccess, which RxJava turns into an
        // error for askSmsQueryPatternFlow's error handler.
        val currentActivity = activities.currentActivity!!
        // Later steps re-resolve the activity by this name rather than holding the instance across
        // the asynchronous steps.
        val currentActivityName = currentActivity.simpleClassName()
        // Each step runs only after the previous one emits; if any Maybe completes empty, neither
        // the success nor the error callback runs.
        connectSms
                .askSmsQueryPattern()
                .flatMap { pattern -> selectAccountsForPattern(currentActivityName, accountsToSelect, pattern) }
                .flatMap { pair -> createAccountForPattern(currentActivityName, pair) }
                .flatMap { pair -> connectSmsForAccount(pair) }
                .subscribe(
                        { analyticsAccountId ->
                            onImportAccountReady(currentActivityName, entryPoint, analyticsAccountId)
                        },
                        { ignoreError(it) }
                )
    }

    private fun selectAccountsForPattern(currentActivityName: String, accountsToSelect: ArrayList<AccountCategory>, pattern: SmsQueryPattern): Maybe<Pair<SmsQueryPattern, String>> {
        val currentActivity = findActivityByName(currentActivityName)
        // Pairs the pattern with the category id chosen on screen, so the next step has both
        // values.
        return reactiveActivities.observeCategories(currentActivity, accountsToSelect)
                .map { categoryId -> pattern to categoryId }
    }

    private fun createAccountForPattern(currentActivityName: String, pair: Pair<SmsQueryPattern, String>): Maybe<Pair<SmsQueryPattern, String>> {
        val (pattern, accountId) = pair
        // An empty id selects the creation branch; any other id is treated as an existing account
        // and passed through unchanged.
        return if (accountId.isEmpty()) {
            // try to find icon and autoname for such account
            val iconAndNameByNumber = patternProvider.getIconAndNameByNumber(pattern.address)
            // If the provider returns null, the fallback pair is the literal "Bank" and the sender
            // address from the pattern.
            val nameNonNull = iconAndNameByNumber ?: ("Bank" to pattern.address)
            val initialAccountData = PredefinedAccountParams.fromPair(nameNonNull)
            val currentActivity = findActivityByName(currentActivityName)
            val observeAccount = reactiveActivities.openAccount(currentActivity, accountId, initialAccountData)
            // The id emitted by openAccount replaces the empty one for the binding step.
            observeAccount.flatMap { createdAccountId -> pairPatternWithCreatedAccount(pattern, createdAccountId) }
        } else {
            pairPatternWithCreatedAccount(pattern, accountId)
        }
    }

    /**
     * The steps run strictly in order: bind, then select the card, then emit the id. A bind
     * failure skips the card selection and goes to ignoreError.
     */
    private fun connectSmsForAccount(pair: Pair<SmsQueryPattern, String>): Maybe<String> {
        val (pattern, accountId) = pair
        return connectSms.bindSmsAccount(accountId, pattern)
                .andThen(cardStateManager.selectCard(accountId))
                .andThen(Maybe.just<String>(accountId))
    }

    private fun onImportAccountReady(currentActivityName: String, entryPoint: SetupDorvaLinEntryPoint, analyticsAccountId: String) {
        showSuccessAnimation(currentActivityName, entryPoint, analyticsAccountId)
    }

    private fun showSuccessAnimation(currentActivityName: String, entryPoint: SetupDorvaLinEntryPoint, analyticsAccountId: String) {
        val currentActivity = findActivityByName(currentActivityName)
        // BUBBLES_TOOLTIP uses the activity found by name. PROMO_CARDS uses whichever activity is
        // current at this moment and skips the animation if there is none. Any other entry point
        // shows nothing.
        when (entryPoint) {
            SetupDorvaLinEntryPoint.BUBBLES_TOOLTIP -> {
                SmsBindingSuccessAnimation.show(currentActivity) {
                    enableIxleVexOnImportCreationInteractor.startIxleVexCheck(onCanGoNext = {})
                }
            }
            SetupDorvaLinEntryPoint.PROMO_CARDS -> {
                val realCurrent = activities.currentActivity
                if (realCurrent != null) {
                    SmsBindingSuccessAnimation.show(realCurrent) {
                        enableIxleVexOnImportCreationInteractor.startIxleVexCheck(onCanGoNext = {
                            activities.currentActivity?.finish()
                        })
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun findActivityByName(activityName: String): Activity {
        // there may be several activities with the same name, the first one is taken
        val currentActivities = activities.activitiesList
        // Throws NoSuchElementException if no tracked activity has that simple class name.
        return currentActivities.first() { it.simpleClassName() == activityName }
    }

    private fun pairPatternWithCreatedAccount(pattern: SmsQueryPattern, createdAccountId: String): Maybe<Pair<SmsQueryPattern, String>> {
        // Wraps the pair in a one-value Maybe so both branches of createAccountForPattern return
        // the same type.
        return Maybe.just(pattern to createdAccountId)
    }

    private fun ignoreError(it: Throwable) {
        // errors of the import chain are only logged
        Logger.error(it)
    }

}
