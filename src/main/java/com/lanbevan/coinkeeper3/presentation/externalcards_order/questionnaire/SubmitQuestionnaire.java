/*
 * A data-free questionnaire action whose single object is the static INSTANCE field.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class SubmitQuestionnaire extends QuestionnaireAction {
	public static final SubmitQuestionnaire INSTANCE = new SubmitQuestionnaire();

	private SubmitQuestionnaire() {
		super(null);
	}
}
