/*
 * Singleton DebugEvent with no fields; INSTANCE is its only instance.
 */
package com.lanbevan.core.debug;

public final class DebugTimeTravelItem extends DebugEvent {
    public static final DebugTimeTravelItem INSTANCE = new DebugTimeTravelItem();
    private DebugTimeTravelItem() {
        super(null);
    }
}
