/*
 * History details event without fields, used through its single INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class ShowHistoryList extends HistoryDetailsEvent {
	public static final ShowHistoryList INSTANCE = new ShowHistoryList();

	private ShowHistoryList() {
		super();
	}
}
