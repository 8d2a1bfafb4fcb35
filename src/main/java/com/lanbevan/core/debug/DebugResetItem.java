/*
 * Singleton DebugEvent with no data; every use shares INSTANCE.
 */
package com.lanbevan.core.debug;

public final class DebugResetItem extends DebugEvent {
    public static final DebugResetItem INSTANCE = new DebugResetItem();
    private DebugResetItem() {
        super(null);
    }
}
