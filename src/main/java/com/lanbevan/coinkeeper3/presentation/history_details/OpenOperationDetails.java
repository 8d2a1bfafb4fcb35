/*
 * A history details event with no fields, reached through INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class OpenOperationDetails extends HistoryDetailsEvent {
	public static final OpenOperationDetails INSTANCE = new OpenOperationDetails();

	private OpenOperationDetails() {
		super();
	}
}
