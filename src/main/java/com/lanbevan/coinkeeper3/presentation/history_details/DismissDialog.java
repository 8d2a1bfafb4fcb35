/*
 * History details event carrying nothing, kept as one static INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.history_details;

public final class DismissDialog extends HistoryDetailsEvent {
	public static final DismissDialog INSTANCE = new DismissDialog();

	private DismissDialog() {
		super();
	}
}
