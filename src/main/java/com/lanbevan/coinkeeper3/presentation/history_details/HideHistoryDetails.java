/*
 * A payload-free history details event; construction is private, so INSTANCE is reused.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class HideHistoryDetails extends HistoryDetailsEvent {
	public static final HideHistoryDetails INSTANCE = new HideHistoryDetails();

	private HideHistoryDetails() {
		super();
	}
}
