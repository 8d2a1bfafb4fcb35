/*
 * Stateless DonutItem shared through the single INSTANCE field.
 */
package com.lanbevan.statistics.donut;

public final class NoData extends DonutItem {
    public static final NoData INSTANCE = new NoData();

    private NoData() {
        super(null);
    }
}
