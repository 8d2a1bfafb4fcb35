/*
 * Immutable screen state whose defaults give a visible web view and empty error text.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web

data class WebQuestionnaireUiModel(
    val webFlowEntryPointUrl: String,
    val errorDialogTextToShow: String = "",
    val webViewVisible: Boolean = true,
    val deniedUrlsToLoad: List<String>
)
