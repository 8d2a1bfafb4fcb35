/*
 * Forwards each state from the view model subscription to the fragment's updateViews for
 * rendering.
 */
package com.lanbevan.bankimport.account_selection

import io.reactivex.functions.Consumer

internal class AccountSelectionStateConsumer(
    private val fragment: AccountSelectionFragment
) : Consumer<AccountSelectionUiModel> {

    override fun accept(t: AccountSelectionUiModel) {
        fragment.updateViews(t)
    }

}
