package com.lanbevan.coinkeeper3.presentation.main;

/**
 * Main presentation event with no fields, held as one INSTANCE.
 */
public final class ScreenResumed extends MainPresentationBase {
	public static final ScreenResumed INSTANCE = new ScreenResumed();

	private ScreenResumed() {
		super();
	}
}
