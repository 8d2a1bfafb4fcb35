package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

/**
 * text holds the number exactly as the user entered it.
 */
data class SecondDocument(
    val type: SecondDocumentType,
    val name: String,
    val text: String
)
