/*
 * Supplies one shared TrialEvent as INSTANCE; the private constructor prevents further instances.
 */
package com.lanbevan.trial;

public final class TrialActive extends TrialEvent {
	public static final TrialActive INSTANCE = new TrialActive();

	private TrialActive() {
		super(null);
	}
}
