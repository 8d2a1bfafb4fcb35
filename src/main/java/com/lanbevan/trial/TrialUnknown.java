/*
 * Holds a single TrialEvent in INSTANCE, built once by passing null to the superclass.
 */
package com.lanbevan.trial;

public final class TrialUnknown extends TrialEvent {
	public static final TrialUnknown INSTANCE = new TrialUnknown();

	private TrialUnknown() {
		super(null);
	}
}
