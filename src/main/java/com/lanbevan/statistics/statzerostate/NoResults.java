/*
 * Stateless ZeroStatePeriod case shared through the single INSTANCE field.
 */
package com.lanbevan.statistics.statzerostate;

public final class NoResults extends ZeroStatePeriod {
    public static final NoResults INSTANCE = new NoResults();

    private NoResults() {
        super(null);
    }
}
