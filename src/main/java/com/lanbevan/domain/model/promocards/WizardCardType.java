/*
 * Seven wizard card kinds, declared in order from SELECT_GOALS to CONNECT_IMPORT.
 */
package com.lanbevan.domain.model.promocards;

public enum WizardCardType {
    SELECT_GOALS,
    TRACK_MONEY,
    SELECT_CATEGORIES_AND_BUDGETS,
    SELECT_BUDGETS,
    NEW_OPERATIONS,
    UNCATEGORIZED_OPERATIONS,
    CONNECT_IMPORT
}
