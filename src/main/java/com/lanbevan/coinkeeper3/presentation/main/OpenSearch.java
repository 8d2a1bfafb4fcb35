/*
 * Main presentation event with no payload, used via INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.main;

public final class OpenSearch extends MainPresentationBase {
	public static final OpenSearch INSTANCE = new OpenSearch();

	private OpenSearch() {
		super();
	}
}
