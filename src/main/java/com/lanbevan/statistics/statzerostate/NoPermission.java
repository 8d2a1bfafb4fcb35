/*
 * Stateless ZeroStatePeriod case shared through the single INSTANCE field.
 */
package com.lanbevan.statistics.statzerostate;

public final class NoPermission extends ZeroStatePeriod {
    public static final NoPermission INSTANCE = new NoPermission();

    private NoPermission() {
        super(null);
    }
}
