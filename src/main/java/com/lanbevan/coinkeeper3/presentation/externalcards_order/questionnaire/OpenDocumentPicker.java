/*
 * Questionnaire action with no payload; callers reuse INSTANCE since construction is private.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class OpenDocumentPicker extends QuestionnaireAction {
	public static final OpenDocumentPicker INSTANCE = new OpenDocumentPicker();

	private OpenDocumentPicker() {
		super(null);
	}
}
