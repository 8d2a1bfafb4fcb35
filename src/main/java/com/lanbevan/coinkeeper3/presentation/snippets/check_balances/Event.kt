/*
 * Sealed base type for the events passed to EnterBalancesViewModel.handleEvent.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.check_balances

sealed class Event
