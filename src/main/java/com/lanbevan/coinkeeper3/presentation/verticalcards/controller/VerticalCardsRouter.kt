package com.lanbevan.coinkeeper3.presentation.verticalcards.controller

import app.account.nav.AccountNavigator
import com.lanbevan.coinkeeper3.presentation.externalcards_order.OrderExternalCardActivity
import com.lanbevan.core.activity.ActivityTracker

/** Where the vertical card list leads: the card order, a new account, or back to the main screen. */
class VerticalCardsRouter(
    private val activityHolder: ActivityTracker,
    private val accountNavigator: AccountNavigator
) {

    fun openBankCardOrder() {
        activityHolder.currentActivity?.let { it.startActivity(OrderExternalCardActivity.newIntent(it)) }
    }

    fun openAddCard() = accountNavigator.openNewAccount()

    fun close() {
        activityHolder.currentActivity?.finish()
    }
}
