/*
 * A data-free history details event whose only object is the static INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class ShowHistoryOverview extends HistoryDetailsEvent {
	public static final ShowHistoryOverview INSTANCE = new ShowHistoryOverview();

	private ShowHistoryOverview() {
		super();
	}
}
