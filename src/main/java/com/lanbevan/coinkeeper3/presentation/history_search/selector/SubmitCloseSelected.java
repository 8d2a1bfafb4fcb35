/*
 * Stateless AmountLimit subtype; the private constructor leaves INSTANCE as its one object.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.selector;

public final class SubmitCloseSelected extends AmountLimit {
	public static final SubmitCloseSelected INSTANCE = new SubmitCloseSelected();

	private SubmitCloseSelected() {
		super();
	}
}
