/*
 * Maps the twelve months, in calendar order, to Russian names in the prepositional case, returned
 * by getValue. Ordinal 0 is January.
 */
package com.lanbevan.core.utils;

public enum MonthsRu {
    JANUARY("январе"),
    FEBRUARY("феврале"),
    MARCH("марте"),
    APRIL("апреле"),
    MAY("мае"),
    JUNE("июне"),
    JULY("июле"),
    AUGUST("августе"),
    SEPTEMBER("сентябре"),
    OCTOBER("октябре"),
    NOVEMBER("ноябре"),
    DECEMBER("декабре");
    
    private final String value;
    
    MonthsRu(String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
