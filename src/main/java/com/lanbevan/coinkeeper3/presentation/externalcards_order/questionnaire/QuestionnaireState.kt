package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

/**
 * Each input is paired with its own error text. The dialog texts and flags hold the rest of the
 * screen state.
 */
data class QuestionnaireState(
    val saveTip: String,
    val phoneNumber: String,
    val citizenDialogMessage: String,
    val errorDialogMessage: String,
    val secondName: String,
    val secondNameError: String,
    val firstName: String,
    val firstNameError: String,
    val middleName: String,
    val middleNameError: String,
    val birthday: String,
    val birthdayError: String,
    val passport: String,
    val passportError: String,
    val secondDocument: SecondDocument,
    val secondDocumentError: String,
    val dataProcessingConfirmed: Boolean,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean
)
