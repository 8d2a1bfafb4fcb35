/*
 * History search event carrying nothing, held in INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_search;

public final class CloseSearch extends HistorySearchEvent {
	public static final CloseSearch INSTANCE = new CloseSearch();

	private CloseSearch() {
		super();
	}
}
