/*
 * Stateless ProfileSyncBase singleton, reachable only through its INSTANCE field.
 */
package com.lanbevan.coinkeeper3.presentation.profile.sync;

public final class SyncIdle extends ProfileSyncBase {
    public static final SyncIdle INSTANCE = new SyncIdle();

    private SyncIdle() {
        super(null);
    }
}
