/*
 * A questionnaire action with no data, kept as a single shared INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class ClearAnswers extends QuestionnaireAction {
	public static final ClearAnswers INSTANCE = new ClearAnswers();

	private ClearAnswers() {
		super(null);
	}
}
