/*
 * Provides a single TrialEvent, INSTANCE, created once with null given to the superclass.
 */
package com.lanbevan.trial;

public final class TrialExpired extends TrialEvent {
	public static final TrialExpired INSTANCE = new TrialExpired();

	private TrialExpired() {
		super(null);
	}
}
