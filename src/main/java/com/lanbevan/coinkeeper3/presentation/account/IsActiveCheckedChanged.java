/*
 * Public AccountScreenBase event that carries the new checked state of the account's active
 * switch. Two events compare equal exactly when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account;

public final class IsActiveCheckedChanged extends AccountScreenBase {

    private final boolean isChecked;

    public IsActiveCheckedChanged(boolean isChecked) {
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
        if (!(obj instanceof IsActiveCheckedChanged)) {
            return false;
        }
        return this.isChecked == ((IsActiveCheckedChanged) obj).isChecked;
    }

    /**
     * Always returns 1 for true and 0 for false, so events that are equal under equals share a
     * hash.
     */
    public int hashCode() {
        boolean value = this.isChecked;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "IsActiveCheckedChanged(isChecked=" + this.isChecked + ')';
    }
}
