/*
 * Questionnaire action with no fields, reachable only as the shared INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class ShowIntro extends QuestionnaireAction {
	public static final ShowIntro INSTANCE = new ShowIntro();

	private ShowIntro() {
		super(null);
	}
}
