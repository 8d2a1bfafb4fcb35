/*
 * A data-free main presentation event held as one INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.main;

public final class OpenHistory extends MainPresentationBase {
	public static final OpenHistory INSTANCE = new OpenHistory();

	private OpenHistory() {
		super();
	}
}
