/*
 * A field-free subtype of AmountLimit kept as one static INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.selector;

public final class SubmitCancelled extends AmountLimit {
	public static final SubmitCancelled INSTANCE = new SubmitCancelled();

	private SubmitCancelled() {
		super();
	}
}
