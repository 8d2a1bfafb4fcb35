package com.lanbevan.coinkeeper3.presentation.history_search.selector

/**
 * Base of the amount-limit events, MinAmount and MaxAmount.
 */
abstract class AmountLimit
