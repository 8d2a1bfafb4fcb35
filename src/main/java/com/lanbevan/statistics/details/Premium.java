/*
 * Stateless StatisticsAction shared through the single INSTANCE field.
 */
package com.lanbevan.statistics.details;

public final class Premium extends StatisticsAction {
    public static final Premium INSTANCE = new Premium();

    private Premium() {
        super(null);
    }
}
