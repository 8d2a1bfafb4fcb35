/*
 * Private constructor leaves INSTANCE as the single null-built TrialEvent here.
 */
package com.lanbevan.trial;

public final class PlainTrialEvent extends TrialEvent {
    public static final PlainTrialEvent INSTANCE = new PlainTrialEvent();

    private PlainTrialEvent() {
        super(null);
    }
}
