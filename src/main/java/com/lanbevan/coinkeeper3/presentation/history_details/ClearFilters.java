/*
 * A history details event with no data, shared through INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class ClearFilters extends HistoryDetailsEvent {
	public static final ClearFilters INSTANCE = new ClearFilters();

	private ClearFilters() {
		super();
	}
}
