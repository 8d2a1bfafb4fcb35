/*
 * Holds a single TopUpEvent in INSTANCE, constructed once by passing null upward.
 */
package com.lanbevan.topup;

public final class TopUpPremium extends TopUpEvent {
	public static final TopUpPremium INSTANCE = new TopUpPremium();

	private TopUpPremium() {
		super(null);
	}
}
