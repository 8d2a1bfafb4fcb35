/*
 * Singleton DebugEvent with no data; INSTANCE is its only instance.
 */
package com.lanbevan.core.debug;

public final class DebugClearCacheItem extends DebugEvent {
    public static final DebugClearCacheItem INSTANCE = new DebugClearCacheItem();
    private DebugClearCacheItem() {
        super(null);
    }
}
