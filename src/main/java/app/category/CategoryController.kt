/*
 * Each method wraps one injected action, provider or use case in an Rx type and adds scheduler
 * handling through shared extension helpers. Creation and editing go to the create and edit
 * actions. Reads take the first value of long-lived streams. Template lookups pick the expense or
 * income list from the isExpense flag. No state is kept between calls, so the methods may be
 * called in any order.
 */
package app.category

import app.analytics.CategoryAnalyticsTracker
import app.model.TagCategory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainObservable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.CreateCategoryAction
import com.lanbevan.domain.actions.EditCategoryAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.actions.TagViewStreamProvider
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.usecase.CategoryLimitReachedUseCase
import java.math.BigDecimal
import java.util.Date

class CategoryController(
    private val templateProvider: CardTemplateProvider,
    private val getCategoryAction: TagViewStreamProvider,
    private val getCurrentProfileCurrencyAction: ProfileCurrencyObservable,
    private val reactiveActivities: Navigator,
    private val editCategoryAction: EditCategoryAction,
    private val createCategoryAction: CreateCategoryAction,
    private val analyticsCategoryHelper: CategoryAnalyticsTracker,
    private val categoriesLimitReachedUseCase: CategoryLimitReachedUseCase
) {

    fun createCategory(
        isExpense: Boolean,
        name: String,
        icon: String,
        budget: BigDecimal?,
        source: String
    ): Single<String> =
        createCategoryAction.create(isExpense, name, icon, budget)
            .ioToMainSingle()
            .doOnSuccess { analyticsCategoryHelper.logCategoryCreated(isExpense, source, name) }

    fun editCategory(
        id: String,
        name: String,
        icon: String,
        budget: BigDecimal?,
        isRecurrent: Boolean
    ): Completable =
        editCategoryAction.edit(id, name, icon, budget, isRecurrent)
            .computationToMainCompletable()

    fun getCategory(id: String): Single<TagCategory> =
        getCategoryAction.observeTagView(id, Date(), Date())
            .firstOrError()
            .ioToMainSingle()

    fun getCurrentCurrency(): Single<String> =
        getCurrentProfileCurrencyAction.currencyObservable
            .firstOrError()
            .ioToMainSingle()

    fun observeLimitReached(isExpense: Boolean): Observable<Boolean> {
        // true maps to EXPENSE and false to INCOME; the same flag picks the template list in
        // selectTemplates.
        val type = if (isExpense) CategoryType.EXPENSE else CategoryType.INCOME
        return categoriesLimitReachedUseCase.observeLimitReached(type)
                .ioToMainFlowable()
    }

    fun loadTemplates(isExpense: Boolean): Single<List<CardTemplate>> =
            Single.fromCallable {
                selectTemplates(isExpense)
            }

    fun observeSelectedTemplate(isExpense: Boolean): Single<CardTemplate> =
        reactiveActivities.observeCardTemplate(isExpense)
            .ioToMainObservable().toSingle()

    private fun selectTemplates(isExpense: Boolean): List<CardTemplate> =
        if (isExpense) templateProvider.expenseTemplates() else templateProvider.incomeTemplates()
}
