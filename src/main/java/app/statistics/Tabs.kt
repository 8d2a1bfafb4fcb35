/*
 * Statistics list entry holding which category tab is selected.
 */
package app.statistics

import com.lanbevan.core.model.statistics.CategoryTab

data class Tabs(val selectedCategory: CategoryTab) : StatisticsItem2()
