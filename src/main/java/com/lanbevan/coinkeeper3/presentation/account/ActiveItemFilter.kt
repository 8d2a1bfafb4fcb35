package com.lanbevan.coinkeeper3.presentation.account

import ge.p_2

object ActiveItemFilter : p_2<EditAccountUiModel> {
    override fun test(state: EditAccountUiModel): Boolean {
        // Passes only states whose isActive is false; active states are dropped.
        return !state.isActive
    }
}
