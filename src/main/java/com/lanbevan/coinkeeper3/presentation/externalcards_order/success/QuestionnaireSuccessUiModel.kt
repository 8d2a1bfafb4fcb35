/*
 * Immutable screen state with one flag that tells the fragment to finish its activity.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.success

data class QuestionnaireSuccessUiModel(
    val isFinish: Boolean = false,
){
    fun withFinish(isFinish: Boolean): QuestionnaireSuccessUiModel {
        return QuestionnaireSuccessUiModel(isFinish)
    }
}
