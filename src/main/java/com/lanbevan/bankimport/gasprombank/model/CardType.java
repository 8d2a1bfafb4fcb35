/*
 * Card kinds with numeric codes from getValue: DEBIT gives 1 and CREDIT gives 2.
 */
package com.lanbevan.bankimport.gasprombank.model;

public enum CardType {
    DEBIT(1),
    CREDIT(2),
    ;

    private final int value;

    CardType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
