/*
 * Stateless StatisticsAction shared through the single INSTANCE field.
 */
package com.lanbevan.statistics.details;

public final class Standard extends StatisticsAction {
    public static final Standard INSTANCE = new Standard();

    private Standard() {
        super(null);
    }
}
