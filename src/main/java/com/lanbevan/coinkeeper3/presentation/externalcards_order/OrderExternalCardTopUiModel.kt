/*
 * UI state: the current screen, plus error text that is empty when no error is shown.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order

data class OrderExternalCardTopUiModel(
    val screen: Screen,
    val errorDialogTextToShow: String = "",
)
