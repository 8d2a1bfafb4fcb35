/*
 * Adapter with a single delegate for its column-button rows. It starts with an empty list and
 * shows rows only after the caller assigns items.
 */
package com.lanbevan.advices.tools.adapter

import com.lanbevan.advices.tools.ToolsFlow
import com.lanbevan.advices.tools.ToolsItem

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class ToolsAdapter(
    private val onClickListener: (buttonId: String) -> Unit,
    private val getToolsFlow: () -> ToolsFlow
) :
    ListDelegationAdapter<List<ToolsItem>>() {

    init {
        delegatesManager.addDelegate(ToolsAdapterDelegate(onClickListener, getToolsFlow))
        items = listOf()
    }
}
