package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

/** The text of one questionnaire field, sent on each change. */
data class SecondNameInput(val text: String) : QuestionnaireAction()

data class FirstNameInput(val text: String) : QuestionnaireAction()

data class MiddleNameInput(val text: String) : QuestionnaireAction()

data class BirthDateInput(val text: String) : QuestionnaireAction()

data class PassportInput(val text: String) : QuestionnaireAction()

data class SecondDocumentInput(val text: String) : QuestionnaireAction()
