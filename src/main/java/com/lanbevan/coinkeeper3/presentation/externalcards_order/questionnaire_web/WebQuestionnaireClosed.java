/*
 * An event of the web questionnaire with no fields, held as one static INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web;

public final class WebQuestionnaireClosed extends WebQuestionnaireEvent {
	public static final WebQuestionnaireClosed INSTANCE = new WebQuestionnaireClosed();

	private WebQuestionnaireClosed() {
		super(null);
	}
}
