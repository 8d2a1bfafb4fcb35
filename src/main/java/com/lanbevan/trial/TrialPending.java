/*
 * Exposes one shared TrialEvent as INSTANCE; no other instances can be constructed.
 */
package com.lanbevan.trial;

public final class TrialPending extends TrialEvent {
	public static final TrialPending INSTANCE = new TrialPending();

	private TrialPending() {
		super(null);
	}
}
