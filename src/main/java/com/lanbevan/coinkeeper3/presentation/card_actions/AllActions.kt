/*
 * A CardAction that holds one no-argument callback, stored as doOnHistoryClick.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions

data class AllActions(val doOnHistoryClick: () -> Unit) : CardAction()
