/*
 * Renders the goal-selection list through two delegates: the budget delegate gets the text-entered
 * callback, and the categories delegate gets the expand, select and create callbacks. The list
 * starts empty until items are assigned.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import goals.SelectGoalsItem

class SelectGoalsAdapter(onExpandCategories: () -> Unit,
                         onSelectCategory: (String) -> Unit,
                         onCreateCategory: () -> Unit,
                         onEditTextEntered: (String?) -> Unit)
    : ListDelegationAdapter<List<SelectGoalsItem>>() {

    init {
        delegatesManager.apply {
            addDelegate(SelectGoalsBudgetDelegate(onEditTextEntered))
            addDelegate(CategoriesDelegate(onExpandCategories, onSelectCategory, onCreateCategory))
        }
        items = emptyList()
    }
}
