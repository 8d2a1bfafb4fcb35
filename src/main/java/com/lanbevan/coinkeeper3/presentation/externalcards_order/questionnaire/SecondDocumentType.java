/*
 * Two fixed choices, INN and SNILS, for the questionnaire's second document type.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public enum SecondDocumentType {
	INN, SNILS
}
