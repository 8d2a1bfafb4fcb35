/*
 * Field-free web questionnaire event; the private constructor makes INSTANCE the one object
 * callers use.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web;

public final class WebQuestionnaireOpened extends WebQuestionnaireEvent {
	public static final WebQuestionnaireOpened INSTANCE = new WebQuestionnaireOpened();

	private WebQuestionnaireOpened() {
		super(null);
	}
}
