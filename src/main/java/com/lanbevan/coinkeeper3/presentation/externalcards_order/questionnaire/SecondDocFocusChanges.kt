/*
 * Action carrying the second-document text whenever that field gains or loses focus.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

data class SecondDocFocusChanges(val text: String, val hasFocus: Boolean) : QuestionnaireAction()
