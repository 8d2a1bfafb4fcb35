/*
 * An AmountLimit subtype with no fields, reached only through the shared INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.selector;

public final class SubmitShowSelected extends AmountLimit {
	public static final SubmitShowSelected INSTANCE = new SubmitShowSelected();

	private SubmitShowSelected() {
		super();
	}
}
