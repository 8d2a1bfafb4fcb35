/*
 * Action holding the CategoryTab the user picked, as a StatisticsAction subtype.
 */
package com.lanbevan.statistics.details

import com.lanbevan.core.model.statistics.CategoryTab

data class OnTabClicked(val selectedCategory: CategoryTab) : StatisticsAction()
