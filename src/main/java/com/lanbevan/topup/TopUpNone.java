/*
 * Exposes one shared TopUpEvent as INSTANCE; the private constructor blocks other instances.
 */
package com.lanbevan.topup;

public final class TopUpNone extends TopUpEvent {
	public static final TopUpNone INSTANCE = new TopUpNone();

	private TopUpNone() {
		super(null);
	}
}
