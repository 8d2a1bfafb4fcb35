package com.lanbevan.coinkeeper3.presentation.history_search.selector

/**
 * Closed hierarchy: a when over MinAmount and MaxAmount can be exhaustive.
 */
sealed class AmountLimit
