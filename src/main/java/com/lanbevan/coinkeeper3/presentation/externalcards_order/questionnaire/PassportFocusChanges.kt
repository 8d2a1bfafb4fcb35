/*
 * Action carrying the passport text whenever that field gains or loses focus.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

data class PassportFocusChanges(val text: String, val hasFocus: Boolean) : QuestionnaireAction()
