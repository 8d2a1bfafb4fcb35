/*
 * Singleton DebugEvent with no state; INSTANCE is the only instance.
 */
package com.lanbevan.core.debug;

public final class DebugNetworkLogsItem extends DebugEvent {
    public static final DebugNetworkLogsItem INSTANCE = new DebugNetworkLogsItem();
    private DebugNetworkLogsItem() {
        super(null);
    }
}
