/*
 * Singleton DebugEvent carrying nothing; the private constructor keeps INSTANCE unique.
 */
package com.lanbevan.core.debug;

public final class DebugFeatureFlagsItem extends DebugEvent {
    public static final DebugFeatureFlagsItem INSTANCE = new DebugFeatureFlagsItem();
    private DebugFeatureFlagsItem() {
        super(null);
    }
}
