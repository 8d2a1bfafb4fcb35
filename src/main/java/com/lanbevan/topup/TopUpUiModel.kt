/*
 * Top-up screen state: by default progress and web view show and both dialog texts are empty.
 */
package com.lanbevan.topup

data class TopUpUiModel(
    val progressVisible: Boolean = true,
    val topUpEntryPointUrl: String = "",
    val successDialogTextToShow: String = "",
    val errorDialogTextToShow: String = "",
    val webViewVisible: Boolean = true
)
