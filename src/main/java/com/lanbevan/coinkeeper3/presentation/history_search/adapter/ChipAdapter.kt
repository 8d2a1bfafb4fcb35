/*
 * Builds a list adapter with one delegate that draws chip items and forwards chip and reset taps
 * to the two given callbacks.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.adapter

import com.lanbevan.domain.chip.ChipType
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
class ChipAdapter(
    clickListener: (ChipType, Boolean) -> Unit,
    resetClickListener: (ChipType) -> Unit,
) : ListDelegationAdapter<List<AdapterItem>>() {

    init {
        delegatesManager.addDelegate(
            ChipAdapterDelegate(
                clickListener,
                resetClickListener
            )
        )

        // Sets a non-null empty list until the caller assigns chips.
        items = emptyList()
    }
}
