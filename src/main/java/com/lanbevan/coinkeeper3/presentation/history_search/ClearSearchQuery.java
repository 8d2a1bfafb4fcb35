/*
 * A history search event with no payload, shared as INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_search;

public final class ClearSearchQuery extends HistorySearchEvent {
	public static final ClearSearchQuery INSTANCE = new ClearSearchQuery();

	private ClearSearchQuery() {
		super();
	}
}
