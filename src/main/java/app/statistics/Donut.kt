/*
 * Statistics list entry that carries only the category type it stands for.
 */
package app.statistics

import com.lanbevan.domain.model.CategoryType

data class Donut(val category: CategoryType) : StatisticsItem2()
