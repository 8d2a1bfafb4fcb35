/*
 * A history search event with no data, reused via INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_search;

public final class SubmitSearch extends HistorySearchEvent {
	public static final SubmitSearch INSTANCE = new SubmitSearch();

	private SubmitSearch() {
		super();
	}
}
