/*
 * Action sent when the user picks a second-document type.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

data class ClickOnSecondDocType(val type: SecondDocumentType) : QuestionnaireAction()
