/*
 * Loads the expense or income categories for a date interval as TagCategory values and reloads
 * them when the data behind them changes. Each load queries the tag view DAO, can drop hidden tags
 * that have no operations, and can sort tags by their stored main-tag order. Each tag is then
 * mapped through TagBudgetMapper with the interval start. getCategories works out the period start
 * and an end one day ahead, then hands off to queryCategories. queryCategories wraps its arguments
 * in a RequestArgs key for categoriesRequest.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import com.lanbevan.domain.utils.truncateSeconds
import java.util.Date
import java.util.concurrent.TimeUnit
import app.mapper.TagBudgetMapper
import app.model.TagCategory

import io.reactivex.schedulers.Schedulers
class GetCategoriesAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val tagViewDAO: TagViewDAO,
    private val tagOrderDAO: MainTagOrderDAO,
    private val budgetEntityHelper: BudgetStartDateCalculator,
    private val tagEntityMapper: TagBudgetMapper
) {
    /**
     * The lambda builds the stream for one RequestArgs key. The same loadCategories closure serves
     * both the first load and each reload, so both follow the same filtering and ordering rules.
     */
    private val categoriesRequest =
        SharedObservableRequest<RequestArgs, List<TagCategory>> { key ->
            val loadCategories = {
                var list = tagViewDAO.listByKindAndDateInterval(
                    if (key.isExpense) TagKind.EXPENSE else TagKind.INCOME,
                    key.start,
                    key.end,
                    true,
                    key.includeHiddenWithOperation
                )
                if (key.includeHiddenWithOperation) {
                    // Visible tags are always kept, and hidden tags are kept only if their count
                    // is above zero. For example, a hidden tag with count 0 is dropped, while a
                    // hidden tag with count 3 stays.
                    list = list.filter { if (it.isHidden) it.count > 0 else true }
                }
                if (key.withOrder) {
                    // The order table is read once per load rather than once per tag. Each tag
                    // then does a linear search through the fetched list.
                    val orderList = tagOrderDAO.list()
                    list = list.map { entity ->
                        val order = orderList.firstOrNull {
                            // Tags with no matching order row get rate 0f. For rates 2.0, none and
                            // 1.0, the sorted result is none (0), 1.0, 2.0. sortedBy is stable, so
                            // tags with equal rates keep the DAO's order.
                            it.mainTagId == entity.id
                        }?.rate ?: 0f
                        order to entity
                    }.sortedBy { it.first }.map { (_, entity) -> entity }
                }
                list.map { tagEntityMapper.toBudgetedTag(it, key.start) }
            }
            // Emits the categories once, then reloads them whenever one of the watched entity types changes
            Observable.merge(
                Observable.fromCallable { loadCategories() }.subscribeOn(Schedulers.io()),
                entityMonitor.observeTypes()
                    .observeOn(Schedulers.io())
                    .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java, TagEntity::class.java, BudgetEntity::class.java)))
                    .map { loadCategories() }
            ).distinctUntilChanged()
        }

    fun getCategories(isExpense: Boolean, from: Date? = null): Observable<List<TagCategory>> {
        // fromCallable defers the budget start lookup until subscription. A null from argument
        // falls back to the current budget start.
        return Observable.fromCallable { from ?: budgetEntityHelper.getCurrentBudgetStart() }
            .flatMap { currentPeriodStart ->
                val tomorrowDate = Date()
                // The end bound is moved 24 hours past the current time before truncateSeconds is
                // applied.
                tomorrowDate.time += TimeUnit.DAYS.toMillis(1)
                queryCategories(isExpense, currentPeriodStart, tomorrowDate.truncateSeconds(), includeHiddenWithOperation = false, withOrder = true)
            }
    }

    fun queryCategories(
        isExpense: Boolean,
        start: Date,
        end: Date,
        includeHiddenWithOperation: Boolean,
        withOrder: Boolean
    ): Observable<List<TagCategory>> {
        return categoriesRequest.observe(RequestArgs(isExpense, start, end, includeHiddenWithOperation, withOrder))
    }

    /**
     * As a data class, it gives keys value equality. Calls with the same five arguments therefore
     * produce equal keys.
     */
    private data class RequestArgs(
        val isExpense: Boolean,
        val start: Date,
        val end: Date,
        val includeHiddenWithOperation: Boolean,
        val withOrder: Boolean
    )

}
