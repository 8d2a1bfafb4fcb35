/*
 * Holds the state of a from/to pair of amounts, each with its own visibility, value, currency,
 * editability and suggestion, under one overall visibility flag.
 */
package app.ui.models

import java.math.BigDecimal

/**
 * With all defaults the model is hidden and empty, with null amounts, empty currencies and zero
 * suggestions, so callers only need to set the fields they use.
 */
data class AmountsModel(
    val isAmountsVisible: Boolean = false,
    val isFromAmountVisible: Boolean = false,
    val fromAmount: BigDecimal? = null,
    val fromCurrency: String = "",
    val isFromAmountEditable: Boolean = false,
    val fromAmountSuggestion: BigDecimal = BigDecimal.ZERO,
    val isToAmountVisible: Boolean = false,
    val toAmount: BigDecimal? = null,
    val toCurrency: String = "",
    val isToAmountEditable: Boolean = false,
    val toAmountSuggestion: BigDecimal = BigDecimal.ZERO
)
