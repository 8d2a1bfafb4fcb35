/*
 * Three country selection states: automatic, explicitly selected, or not selected.
 */
package com.lanbevan.bankimport.country_selection;

public enum SelectionType {
    AUTOMATICALLY_SELECTED,
    SELECTED,
    NOT_SELECTED
}
