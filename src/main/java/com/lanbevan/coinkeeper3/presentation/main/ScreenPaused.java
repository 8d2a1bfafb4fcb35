package com.lanbevan.coinkeeper3.presentation.main;

/**
 * Stateless main presentation event, reused through its static INSTANCE.
 */
public final class ScreenPaused extends MainPresentationBase {
	public static final ScreenPaused INSTANCE = new ScreenPaused();

	private ScreenPaused() {
		super();
	}
}
