/*
 * Provides a single shared TopUpEvent, INSTANCE, built once with null passed to the superclass
 * constructor.
 */
package com.lanbevan.topup;

public final class TopUpDefault extends TopUpEvent {
	public static final TopUpDefault INSTANCE = new TopUpDefault();

	private TopUpDefault() {
		super(null);
	}
}
