package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

/**
 * Value event: two instances are equal exactly when hasFocus matches, regardless of identity.
 */
data class AnyFieldsFocusChanges(val hasFocus: Boolean) : QuestionnaireAction()
