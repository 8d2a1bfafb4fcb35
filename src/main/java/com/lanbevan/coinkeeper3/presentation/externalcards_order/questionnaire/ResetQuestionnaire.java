/*
 * A questionnaire action carrying nothing, held in a single static INSTANCE for reuse.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class ResetQuestionnaire extends QuestionnaireAction {
	public static final ResetQuestionnaire INSTANCE = new ResetQuestionnaire();

	private ResetQuestionnaire() {
		super(null);
	}
}
