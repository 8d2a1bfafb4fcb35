/*
 * Public AccountBase event that carries whether consider-in-total is checked. Two events are equal
 * exactly when their flags are the same.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class ConsiderInTotalCheckedChanges extends AccountBase {

    private final boolean checked;

    public ConsiderInTotalCheckedChanges(boolean checked) {
        super(null);
        this.checked = checked;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsiderInTotalCheckedChanges)) {
            return false;
        }
        return this.checked == ((ConsiderInTotalCheckedChanges) obj).checked;
    }

    /**
     * Always returns 1 for true and 0 for false, so equal events hash alike.
     */
    public int hashCode() {
        boolean value = this.checked;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "ConsiderInTotalCheckedChanges(checked=" + this.checked + ')';
    }
}
