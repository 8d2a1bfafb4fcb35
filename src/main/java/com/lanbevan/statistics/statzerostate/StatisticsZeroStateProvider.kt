/*
 * Computes zero states for the expense, income and tag-grouped statistics sections by comparing
 * budget page 0 with page 1. Each section combines the latest data for both pages, reduces it to
 * operation counts and builds a StatisticsZeroState from them. These section streams are built
 * lazily and shared through replay(1).refCount(). Each public observe call first reads the
 * experiment flag through a shared request, and emits the empty state instead when that flag is
 * on.
 */
package com.lanbevan.statistics.statzerostate

import io.reactivex.Observable
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.GetOperationsByTagsAction
import com.lanbevan.domain.experiments.Experiment
import com.lanbevan.domain.experiments.Experiments
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.shared_request.StringSharedRequest
import app.model.TagCategory
import app.model.TagGroupedOperations

/**
 * Determines the zero states of the statistics screen from the last budget period
 * (page 0) and the previous one (page 1)
 */
class StatisticsZeroStateProvider(
	private val categories: GetCategoriesAction,
	private val budgets: BudgetPeriodsHelper,
	private val operationsByTag: GetOperationsByTagsAction,
	private val experiments: Experiments,
	schedulers: SchedulerProvider
) {

	/**
	 * Observes [given], or just emits an empty zero state if the zero state
	 * is disabled by experiment (see [isZeroStateDisabledByExperiment])
	 */
	private fun observeWithExperiment(
		given: () -> Observable<StatisticsZeroState>
	): Observable<StatisticsZeroState> = isZeroStateDisabledByExperiment.get()
		.flatMapObservable { disabled ->
			if (disabled) Observable.just(StatisticsZeroState.empty()) else given()
		}
		.distinctUntilChanged()

	/**
	 * Runs the experiment lookup on the io scheduler, and observeWithExperiment reads it through
	 * get() before it picks a stream.
	 */
	private val isZeroStateDisabledByExperiment: StringSharedRequest<Boolean> = StringSharedRequest
		.create(schedulers.io()
) {
			fromCallable { experiments.isExperimentEnabled(Experiment.ZERO_STATE_DISABLED) }
				.subscribeOn(schedulers.io()
)
		}

	/**
	 * The expense section queries categories with the first queryCategories argument set to true.
	 * While anyone is subscribed, replay(1) hands the last state to late subscribers.
	 */
	private val expenses: Observable<StatisticsZeroState> by lazy {
		Observable.combineLatest(
			loadCategoriesPage0WithFlag(),
			loadCategoriesPage1WithFlag()
		) { p0, p1 -> buildStateFromCategories(p0, p1) }
			.subscribeOn(schedulers.io()
)
			.replay(1)
			.refCount()
	}

	/**
	 * Same as expenses, but with that first argument set to false.
	 */
	private val incomes: Observable<StatisticsZeroState> by lazy {
		Observable.combineLatest(
			loadCategoriesPage0WithoutFlag(),
			loadCategoriesPage1WithoutFlag()
		) { p0, p1 -> buildStateFromCategories(p0, p1) }
			.subscribeOn(schedulers.io()
)
			.replay(1)
			.refCount()
	}

	/**
	 * The tag section counts expense operations grouped by tag rather than summing category
	 * totals.
	 */
	private val tagGroups: Observable<StatisticsZeroState> by lazy {
		Observable.combineLatest(
			expenseOperationsOnPage0(),
			expenseOperationsOnPage1()
		) { p0, p1 -> buildStateFromOperations(p0, p1) }
			.subscribeOn(schedulers.io()
)
			.replay(1)
			.refCount()
	}

	/**
	 * switchMap drops the query for the old range whenever page 0 re-emits its dates, and it.first
	 * and it.second are the left and right edges.
	 */
	private fun expenseOperationsOnPage0() =
		budgets.getDatesByPage(0).switchMap {
			operationsByTag.getOperationsByTags(
				leftEdgeDate = it.first,
				rightEdgeDate = it.second,
				type = 
CategoryType.EXPENSE
			)
		}

	/**
	 * pageNumbers selects the budget page, and the last two queryCategories arguments are fixed
	 * for every section.
	 */
	private fun loadCategories(
		isExpense: Boolean,
		pageNumbers: Int
	): Observable<List<TagCategory>> = budgets
		.getDatesByPage(pageNumbers)
		.switchMap { categories.queryCategories(isExpense, it.first, it.second, true, false) }

	private fun expenseOperationsOnPage1() =
		budgets.getDatesByPage(1).switchMap {
			operationsByTag.getOperationsByTags(
				leftEdgeDate = it.first,
				rightEdgeDate = it.second,
				type = 
CategoryType.EXPENSE
			)
		}

	/**
	 * [ps0] is the last period, [ps1] the previous one
	 */
	private fun buildStateFromCategories(
		ps0: List<TagCategory>,
		ps1: List<TagCategory>
	): StatisticsZeroState {
		val ps0Operations = ps0.sumAllCategories()
		val ps1Operations = ps1.sumAllCategories()
		val ps0CategoriesCount = ps0.countSelectedCategories()

		// Example: a page 0 sum of 5 spread over 2 categories with operations gives NoPermission,
		// and 5 in one category gives NoResults. A sum of 0 gives NoStats whatever the count.
		val firstLast = when {
			ps0Operations == 0 -> NoStats
			ps0CategoriesCount > 1 -> NoPermission
			else -> NoResults
		}

		// True when either page sums to less than one, so page 0 with 5 and page 1 with 0 makes it
		// true.
		val f = ps0Operations < 1 || ps1Operations < 1
		return StatisticsZeroState(
			previousPeriodIsZeroState = ps1Operations == 0,
			lastPeriod = firstLast,
			needFutureZeroState = f
		)
	}

	/**
	 * @return count of categories that have operations
	 */
	private fun List<TagCategory>.countSelectedCategories(): Int {
		var counter = 0
		forEach {
			if (it.operationsCount > 0) counter++
		}
		return counter
	}


	/**
	 * [ps0] is the last period, [ps1] the previous one
	 */
	private fun buildStateFromOperations(
		ps0: List<TagGroupedOperations>,
		ps1: List<TagGroupedOperations>
	): StatisticsZeroState {
		val ps0Operations = ps0.sumGroupedOperations()
		val ps1Operations = ps1.sumGroupedOperations()
		// Unlike the category path, every group counts here, even one whose operations list is
		// empty.
		val ps0GroupsCount = ps0.size

		// An empty page 0 sums to 0, so it yields NoStats before the size check runs.
		val firstLast = when {
			ps0Operations == 0 -> NoStats
			ps0GroupsCount > 1 -> NoPermission
			else -> NoResults
		}

		val f = ps0Operations < 1 || ps1Operations < 1
		return StatisticsZeroState(
			previousPeriodIsZeroState = ps1Operations == 0,
			lastPeriod = firstLast,
			needFutureZeroState = f
		)
	}

	private fun List<TagGroupedOperations>.sumGroupedOperations(): Int = sumBy { it.operations.size }

	/**
	 * @return total sum of operations in categories
	 */
	private fun List<TagCategory>.sumAllCategories(): Int =
		sumBy { it.operationsCount }


	private fun loadCategoriesPage0WithFlag() = loadCategories(true, 0)
	private fun loadCategoriesPage0WithoutFlag() = loadCategories(false, 0)
	private fun loadCategoriesPage1WithFlag() = loadCategories(true, 1)
	private fun loadCategoriesPage1WithoutFlag() = loadCategories(false, 1)

	/**
	 * The lambda reaches the lazy stream only when the flag is false, and distinctUntilChanged
	 * drops repeats that are equal under data-class equality.
	 */
	fun observeIncome(): Observable<StatisticsZeroState> = observeWithExperiment { incomes }

	fun observeTags(): Observable<StatisticsZeroState> = observeWithExperiment { tagGroups }

	fun observeExpenses(): Observable<StatisticsZeroState> = observeWithExperiment { expenses }
}
