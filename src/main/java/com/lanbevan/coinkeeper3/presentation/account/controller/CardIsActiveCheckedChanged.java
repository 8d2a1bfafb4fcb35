/*
 * Public AccountBase event that carries the checked state of the card's active switch. Two events
 * are equal exactly when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class CardIsActiveCheckedChanged extends AccountBase {

    private final boolean isChecked;

    public CardIsActiveCheckedChanged(boolean isChecked) {
        super(null);
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardIsActiveCheckedChanged)) {
            return false;
        }
        return this.isChecked == ((CardIsActiveCheckedChanged) obj).isChecked;
    }

    /**
     * Always returns 1 for true and 0 for false, so equal events hash alike.
     */
    public int hashCode() {
        boolean value = this.isChecked;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "CardIsActiveCheckedChanged(isChecked=" + this.isChecked + ')';
    }
}
