package com.lanbevan.coinkeeper3.presentation.account

import io.reactivex.functions.Predicate

object ActiveItemFilter : Predicate<EditAccountUiModel> {
    override fun test(state: EditAccountUiModel): Boolean {
        // Passes only states whose isIdle is false; idle states are dropped.
        return !state.isIdle
    }
}
