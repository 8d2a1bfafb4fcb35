/*
 * A stateless history details event exposed as one static INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class RetryLoading extends HistoryDetailsEvent {
	public static final RetryLoading INSTANCE = new RetryLoading();

	private RetryLoading() {
		super();
	}
}
