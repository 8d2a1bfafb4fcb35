/*
 * Holds the history-search filters as an immutable value whose defaults mean no filtering: empty
 * lists, a date range from the epoch to the latest Date, and amounts from 0 to Int.MAX_VALUE. Its
 * checks compare the fields against these defaults.
 */
package com.lanbevan.domain.history_search

import com.lanbevan.database.entity.TagEntity
import java.util.Date

data class SearchSettings(
    val searchingText: String = "",
    val startDate: Date = DEFAULT_START_DATE,
    val endDate: Date = DEFAULT_END_DATE,
    val accounts: List<String> = listOf(),
    val categoriesIncome: List<String> = listOf(),
    val categoriesExpense: List<String> = listOf(),
    val tags: List<TagEntity> = listOf(),
    val minAmount: Int = 0,
    val maxAmount:Int = Int.MAX_VALUE
) {
    fun isSingleFilterOnly(): Boolean {
        // Exactly one of the three lists holds exactly one entry and the other two are empty, so
        // one account plus one income category gives false.
        val isOnlySingleCategory =
                (accounts.size == 1 && categoriesIncome.isEmpty() && categoriesExpense.isEmpty()) ||
                        (accounts.isEmpty() && categoriesIncome.size == 1 && categoriesExpense.isEmpty()) ||
                        (accounts.isEmpty() && categoriesIncome.isEmpty() && categoriesExpense.size == 1)

        return isOnlySingleCategory && tags.isEmpty() && hasNoAmountLimits()
    }

    fun hasNoAmountLimits(): Boolean {
        // Any change to either bound counts as a limit, for example a maxAmount of 500 with
        // minAmount still at 0.
        return minAmount == 0 && maxAmount == Int.MAX_VALUE
    }


    fun hasDefaultDateRange() : Boolean {
        // Date equality compares milliseconds, so a separate Date(0) instance also counts as the
        // default.
        return startDate == DEFAULT_START_DATE && endDate == DEFAULT_END_DATE
    }

    companion object {
        private val DEFAULT_START_DATE = Date(0) // Jan 01, 1970
        private val DEFAULT_END_DATE = Date(Long.MAX_VALUE)
    }
}
