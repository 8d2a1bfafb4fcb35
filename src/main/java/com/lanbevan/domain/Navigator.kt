package com.lanbevan.domain

import android.content.Intent
import android.os.Bundle
import app.model.AccountCategory
import tariff.Operation
import app.model.PredefinedAccountParams
import app.resources3.Period
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.history_search.OperationsListType
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.model.CategoriesScreenType
import com.lanbevan.domain.sms.SmsQueryPattern
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Opens the app's screens for the domain code; app.data.ActivityNavigator is the implementation.
 * A Maybe completes empty when the user leaves the screen without a result.
 */
interface Navigator {

    fun observeTitle(): Maybe<String>

    fun observeBanks(): Maybe<List<Map<String, String>>>

    fun openPitch(needBigIcons: Boolean, isSubscriptionsEnded: Boolean, fromScreen: PitchFromScreen): Maybe<Any>

    fun openOperationsList(type: OperationsListType, id: String, period: Period, source: String, withSummary: Boolean?)

    fun clearBackStack()

    fun openAccount(host: Any?, accountId: String, predefined: PredefinedAccountParams): Maybe<String>

    fun observeAccount(address: String): Maybe<String>

    fun observeOperations(host: Any?, accountId: String, predefined: PredefinedAccountParams, from: String): Maybe<List<Map<String, Any?>>>

    fun selectSmsQueryPattern(showAll: Boolean, address: String? = null): Maybe<SmsQueryPattern>

    fun openMainScreenSmooth(bundle: Bundle? = null)

    fun observeCardTemplate(isExpense: Boolean): Maybe<CardTemplate>

    fun observeCategories(host: Any?, accountsToSelect: ArrayList<AccountCategory>): Maybe<String>

    fun observeCardTemplates(color: String, isCustom: Boolean): Maybe<CardTemplate>

    fun openTemplate(url: String)

    fun openCategoriesTab(
        period: Period,
        categoryId: String?,
        showBudgets: Boolean,
        startOnExpenseTab: Boolean = true,
        tagGroupName: String? = null,
        type: CategoriesScreenType = CategoriesScreenType.CATEGORIES
    )

    fun openLink(promocode: String)

    fun openAnalytics(fromScreen: PitchFromScreen)

    fun showWebView(url: String, from: String)

    fun navigateBack()

    fun showPremium(fromScreen: PitchFromScreen, needBigIcons: Boolean = false): Maybe<Any>

    fun observeSmsEnabled(): Single<Boolean>

    fun openSmsScreen(isExpense: Boolean, creationSource: String): Maybe<String>

    fun observeLoading(): Single<Boolean>

    /** Opens the operation editor; completes when the editor closes. */
    fun openRates(
        operationId: String?,
        isNew: Boolean,
        source: String?,
        showTypes: Boolean,
        skipConfirmation: Boolean,
        isFromSms: Boolean
    ): Completable

    /** Opens the operation card of an existing operation; completes when it closes. */
    fun observeOperations(operation: Operation, cardAnalyticsName: String): Completable

    fun launchBankImport(externalAccountId: String?, preselectedBankId: String? = null, accountDataSubtitleResId: Int = 0): Maybe<String>

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
