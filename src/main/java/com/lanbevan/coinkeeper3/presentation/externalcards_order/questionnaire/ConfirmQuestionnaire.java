/*
 * Stateless questionnaire action exposed through one static INSTANCE rather than new objects.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class ConfirmQuestionnaire extends QuestionnaireAction {
	public static final ConfirmQuestionnaire INSTANCE = new ConfirmQuestionnaire();

	private ConfirmQuestionnaire() {
		super(null);
	}
}
