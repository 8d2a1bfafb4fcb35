package com.lanbevan.coinkeeper3.presentation.main;

/**
 * A main presentation event without data, shared as a single INSTANCE.
 */
public final class ScreenDestroyed extends MainPresentationBase {
	public static final ScreenDestroyed INSTANCE = new ScreenDestroyed();

	private ScreenDestroyed() {
		super();
	}
}
