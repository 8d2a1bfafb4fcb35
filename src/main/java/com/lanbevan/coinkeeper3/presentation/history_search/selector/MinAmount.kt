/*
 * Carries the lower amount limit as a string that may be null.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.selector

data class MinAmount(
	val amount: String?
): AmountLimit()
