/*
 * Exposes one shared TrialEvent, built with null, through INSTANCE only.
 */
package com.lanbevan.trial;

public final class EmptyTrialEvent extends TrialEvent {
    public static final EmptyTrialEvent INSTANCE = new EmptyTrialEvent();

    private EmptyTrialEvent() {
        super(null);
    }
}
