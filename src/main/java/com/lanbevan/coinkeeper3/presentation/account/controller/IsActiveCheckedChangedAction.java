/*
 * Package-private AccountAction that carries the checked state of the active switch, visible only
 * inside the controller package. Two actions are equal when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

final class IsActiveCheckedChangedAction extends AccountAction {

    private final boolean isChecked;

    public IsActiveCheckedChangedAction(boolean isChecked) {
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
        if (!(obj instanceof IsActiveCheckedChangedAction)) {
            return false;
        }
        return this.isChecked == ((IsActiveCheckedChangedAction) obj).isChecked;
    }

    /**
     * Always returns 1 for true and 0 for false, so equal actions hash alike.
     */
    public int hashCode() {
        boolean value = this.isChecked;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "IsActiveCheckedChangedAction(isChecked=" + this.isChecked + ')';
    }
}
