/*
 * Holds the statistics screen's selection state (chart type, page and category tab) in RxJava
 * BehaviorSubjects and turns the selected page into a date Period through BudgetPeriodsHelper.
 * Setters push new values into the subjects, and subscribers receive the latest value at once.
 */
package com.lanbevan.statistics

import app.resources3.Period
import com.lanbevan.core.model.statistics.CategoryTab
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.model.statistics.StatisticsType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class StatisticsViewModel(
    private val budgetPeriods: BudgetPeriodsHelper,
) {
    private val typeSubject: BehaviorSubject<StatisticsType> = BehaviorSubject.createDefault(StatisticsType.BUBBLES)
    /**
     * There is no default here, so observeSelectedPage and observePageItems emit nothing until
     * setPage is first called.
     */
    private val pageSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val tabSubject: BehaviorSubject<CategoryTab> = BehaviorSubject.createDefault(CategoryTab.EXPENSES)

    val types: BehaviorSubject<StatisticsType> = typeSubject
    val observeSelectedPage: Observable<Int> = pageSubject
    val tabs: BehaviorSubject<CategoryTab> = tabSubject


    /**
     * Moves the tab to match a donut type and returns true only when it actually changed the tab.
     * blockingFirst does not wait because tabSubject is created with a default.
     */
    fun syncTabWithType(type: StatisticsType): Boolean {
        val currentTab = tabs.blockingFirst()
        when {
            type == StatisticsType.DONUT_INCOMES && currentTab != CategoryTab.INCOMES -> {
                setTab(CategoryTab.INCOMES)
                return true
            }
            type == StatisticsType.DONUT_EXPENSES && currentTab != CategoryTab.EXPENSES -> {
                setTab(CategoryTab.EXPENSES)
                return true
            }
            else -> return false
        }
    }

    /**
     * flatMap keeps earlier page lookups subscribed, so their Periods can interleave with a later
     * page's. Each date pair is wrapped into a Period.
     */
    fun observePageItems(): Observable<Period> = observeSelectedPage.flatMap { page -> budgetPeriods.getDatesByPage(page).map { Period(it.first to it.second) } }

    fun setPage(page: Int) {
        pageSubject.onNext(page)
    }

    fun setTab(tab: CategoryTab) {
        tabSubject.onNext(tab)
    }

    fun setType(type: StatisticsType) {
        typeSubject.onNext(type)
    }
}
