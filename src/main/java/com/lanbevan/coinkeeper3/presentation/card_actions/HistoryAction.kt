/*
 * A card action that holds one no-argument callback, doOnHistoryClick.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions

data class HistoryAction(val doOnHistoryClick: () -> Unit) : CardAction()
