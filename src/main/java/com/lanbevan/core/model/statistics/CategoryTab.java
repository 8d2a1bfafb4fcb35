/*
 * Lists the two statistics category tabs: expenses, then incomes.
 */
package com.lanbevan.core.model.statistics;

public enum CategoryTab {
    EXPENSES, INCOMES
}
