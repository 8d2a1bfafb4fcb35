/*
 * A field-free questionnaire action; the private constructor leaves INSTANCE as the sole object.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire;

public final class CloseQuestionnaire extends QuestionnaireAction {
	public static final CloseQuestionnaire INSTANCE = new CloseQuestionnaire();

	private CloseQuestionnaire() {
		super(null);
	}
}
