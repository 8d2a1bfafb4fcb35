/*
 * Main presentation event without fields, shared through INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.main;

public final class OpenMainMenu extends MainPresentationBase {
	public static final OpenMainMenu INSTANCE = new OpenMainMenu();

	private OpenMainMenu() {
		super();
	}
}
