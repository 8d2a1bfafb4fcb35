/*
 * Filters statistics either by one category type or by all categories. The helper checks let
 * callers branch on the filter without casting it themselves.
 */
package app.statistics.model

import com.lanbevan.domain.model.CategoryType

sealed class CategoryFilter {

    data class CategoryTypeFilter(
        val categoryType: CategoryType,
    ) : CategoryFilter() {

        // Printed under a shorter label than the class name
        override fun toString(): String = "Categories(type=$categoryType)"
    }

    object AllCategoriesFilter : CategoryFilter()

    /**
     * `AllCategoriesFilter` yields false here and in `isIncome`; only `isAll` is true for it.
     */
    fun isExpense(): Boolean {
        return (this as? CategoryTypeFilter)?.categoryType == CategoryType.EXPENSE
    }

    fun isIncome(): Boolean {
        return (this as? CategoryTypeFilter)?.categoryType == CategoryType.INCOME
    }

    fun isAll(): Boolean {
        return this is AllCategoriesFilter
    }
}
