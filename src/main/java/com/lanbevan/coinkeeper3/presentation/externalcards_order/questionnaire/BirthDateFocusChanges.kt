/*
 * Action carrying the birth-date text whenever that field gains or loses focus.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

data class BirthDateFocusChanges(val text: String, val hasFocus: Boolean) : QuestionnaireAction()
