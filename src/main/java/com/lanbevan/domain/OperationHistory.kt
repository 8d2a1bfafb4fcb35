/*
 * Loads operation history in growing windows. Each call asks for the count already held plus 100,
 * and the returned list is kept so the next call asks for a larger window. Plain loading and text
 * search share the cached list. The settings-based search uses the same window but keeps its
 * result only when the load is not forced from the database.
 */
package com.lanbevan.domain

import com.lanbevan.domain.actions.OperationListLoader
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.history_search.SearchSettings
import io.reactivex.Observable
import tariff.Operation
import java.util.Date

class OperationHistory(
    private val loadMoreOperationsAction: OperationListLoader,
    private val historySearchUseCase: HistorySearchUseCase
) {
    companion object {
        private const val OPERATION_LIST_WINDOW_SIZE = 100
    }

    private var operations = emptyList<Operation>()

    fun loadOperations(
        startDate: Date,
        endDate: Date,
        selectedCardId: String,
        searchingValue: String,
        isRefresh: Boolean,
        forceUpdateFromDb: Boolean
    ): Observable<List<Operation>> {
        // A refresh that is not forced resets the cache, so the request falls back to 100. For
        // example, with 250 cached it would otherwise ask for 350.
        if (isRefresh && !forceUpdateFromDb) {
            operations = emptyList()
        }

        val updateOperationsAction = if (searchingValue.isEmpty()) {
            loadMoreOperationsAction.getOperations(
                startDate,
                endDate,
                selectedCardId,
                operations.size + OPERATION_LIST_WINDOW_SIZE
            )

        } else {
            val searchData = historySearchUseCase.getSearchData()
            // The last argument is true only when the selected id is common_card.
            loadMoreOperationsAction.searchOperations(
                startDate,
                endDate,
                selectedCardId,
                searchingValue,
                searchData.accountsId,
                searchData.operationsId,
                operations.size + OPERATION_LIST_WINDOW_SIZE,
                selectedCardId == "common_card"
            )
        }

        return updateOperationsAction.toObservable().doOnNext { storeOperations(it) }
    }

    fun loadOperationsWithSettings(
        searchSettings: SearchSettings,
        isRefresh: Boolean,
        forceUpdateFromDb: Boolean
    ): Observable<List<Operation>> {
        // Here the cache is cleared only when both flags are false.
        if (!isRefresh && !forceUpdateFromDb) {
            operations = emptyList()
        }

        val isAll = (searchSettings.categoriesExpense + searchSettings.categoriesIncome).isEmpty() && searchSettings.accounts.isEmpty()
        // Example: one account and no categories gives isFilteredByAccount false and
        // isFilteredByCategory true. When nothing is chosen, isAll sets both to true.
        val isFilteredByAccount = searchSettings.accounts.size > 1 || (searchSettings.categoriesExpense + searchSettings.categoriesIncome).isNotEmpty() || isAll
        val isFilteredByCategory = (searchSettings.categoriesExpense + searchSettings.categoriesIncome).size > 1 ||
                searchSettings.accounts.isNotEmpty() ||
                isAll

        // Forced loads pass -1 instead of a window size.
        val start = if (forceUpdateFromDb) -1 else operations.size + OPERATION_LIST_WINDOW_SIZE
        return loadMoreOperationsAction.searchBySettings(
            searchSettings,
            start,
            isFilteredByAccount,
            isFilteredByCategory,
            forceUpdateFromDb
        ).toObservable()
            .doOnNext { storeOperationsIfRefresh(isRefresh = forceUpdateFromDb, newOperations = it) }
    }

    private fun storeOperations(newOperations: List<Operation>) {
        operations = newOperations.toList()
    }

    /**
     * Receives forceUpdateFromDb as isRefresh, so forced results are not cached.
     */
    private fun storeOperationsIfRefresh(isRefresh: Boolean, newOperations: List<Operation>) {
        if (!isRefresh) {
            operations = newOperations.toList()
        }
    }
}
