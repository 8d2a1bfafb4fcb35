package com.lanbevan.bankimport.account_selection

import io.reactivex.functions.Consumer as f_2

internal class AccountSelectionStateConsumer(
    private val fragment: AccountSelectionFragment
) : f_2<AccountSelectionUiModel> {

    /**
     * Every emitted UI model goes to the fragment, which finishes or redraws the list.
     */
    override fun accept(t: AccountSelectionUiModel) {
        fragment.updateViews(t)
    }

}
