/*
 * Immutable state of the questionnaire screen: each entered field with its error text, the second
 * document, dialog texts, and flags for consent, the order button and progress.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

data class ApiBankQuestionnaireUiModel(
    val subtitleText: String,
    val phoneNum: String,
    val citizenDialogTextToShow: String,
    val orderErrorDialogTextToShow: String,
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
    val secondDoc: SecondDocument,
    val secondDocError: String,
    val personalDataProcessingAgree: Boolean,
    val orderButtonEnabled: Boolean,
    val progressVisible: Boolean
)
