/*
 * Enumerates four budget states, with NONE last after the three grades BAD, OK and GOOD.
 */
package com.lanbevan.domain.budget;

public enum BudgetStatus {
    BAD,
    OK,
    GOOD,
    NONE
}
