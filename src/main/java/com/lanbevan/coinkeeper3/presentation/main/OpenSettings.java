/*
 * A field-free main presentation event kept in one INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.main;

public final class OpenSettings extends MainPresentationBase {
	public static final OpenSettings INSTANCE = new OpenSettings();

	private OpenSettings() {
		super();
	}
}
