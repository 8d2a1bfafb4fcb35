package com.lanbevan.coinkeeper3.presentation.history_search.adapter

import com.lanbevan.domain.chip.ChipType
import lb.e_2

class ChipAdapter(
    clickListener: (ChipType, Boolean) -> Unit,
    resetClickListener: (ChipType) -> Unit,
) : e_2<List<AdapterItem>>() {

    /**
     * Both click callbacks are handed unchanged to the one chip delegate.
     */
    init {
        a.c(
            ChipAdapterDelegate(
                clickListener,
                resetClickListener
            )
        )

        b = emptyList()
    }
}
