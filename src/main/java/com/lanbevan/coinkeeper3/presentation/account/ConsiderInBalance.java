/*
 * Public AccountScreenBase event that carries whether the account counts in the balance. Two
 * events are equal exactly when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account;

public final class ConsiderInBalance extends AccountScreenBase {

    private final boolean consider;

    public ConsiderInBalance(boolean consider) {
        super(null);
        this.consider = consider;
    }

    public final boolean getConsider() {
        return this.consider;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsiderInBalance)) {
            return false;
        }
        return this.consider == ((ConsiderInBalance) obj).consider;
    }

    /**
     * Always returns 1 for true and 0 for false, which matches equals, since it compares only this
     * one flag.
     */
    public int hashCode() {
        boolean value = this.consider;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "ConsiderInBalance(consider=" + this.consider + ')';
    }
}
