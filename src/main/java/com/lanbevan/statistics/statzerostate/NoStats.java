/*
 * Stateless ZeroStatePeriod case shared through the single INSTANCE field.
 */
package com.lanbevan.statistics.statzerostate;

public final class NoStats extends ZeroStatePeriod {
    public static final NoStats INSTANCE = new NoStats();

    private NoStats() {
        super(null);
    }
}
