package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

/**
 * typedNumber holds the number exactly as the user entered it.
 */
data class SecondDocument(
    val type: SecondDocumentType,
    val name: String,
    val typedNumber: String
)
