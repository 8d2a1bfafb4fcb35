/*
 * History details event with no data, held as a single INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class RefreshHistory extends HistoryDetailsEvent {
	public static final RefreshHistory INSTANCE = new RefreshHistory();

	private RefreshHistory() {
		super();
	}
}
