/*
 * Singleton DebugEvent without fields; callers share the INSTANCE.
 */
package com.lanbevan.core.debug;

public final class DebugLogoutItem extends DebugEvent {
    public static final DebugLogoutItem INSTANCE = new DebugLogoutItem();
    private DebugLogoutItem() {
        super(null);
    }
}
