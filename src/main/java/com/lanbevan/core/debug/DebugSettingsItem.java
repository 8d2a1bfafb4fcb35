/*
 * Singleton DebugEvent without data; the private constructor keeps INSTANCE unique.
 */
package com.lanbevan.core.debug;

public final class DebugSettingsItem extends DebugEvent {
    public static final DebugSettingsItem INSTANCE = new DebugSettingsItem();
    private DebugSettingsItem() {
        super(null);
    }
}
