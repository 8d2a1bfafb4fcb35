/*
 * Lists six chip kinds, each with an index from 0 to 5 that equals its declaration ordinal.
 */
package com.lanbevan.domain.chip;

public enum ChipType {
    ACCOUNT(0),
    EXPENSE(1),
    INCOME(2),
    PERIOD(3),
    TAG(4),
    AMOUNT(5);

    private final int index;

    ChipType(int _index) {
        this.index = _index;
    }

    public final int getIndex() {
        return this.index;
    }
}
