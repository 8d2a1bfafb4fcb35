/*
 * Package-private AccountAction that carries the consider-in-balance flag, so only code in the
 * controller package can create or match on it. Two actions are equal when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

final class ConsiderInBalanceChangedAction extends AccountAction {

    private final boolean considerInBalance;

    public ConsiderInBalanceChangedAction(boolean considerInBalance) {
        super(null);
        this.considerInBalance = considerInBalance;
    }

    public final boolean getConsiderInBalance() {
        return this.considerInBalance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsiderInBalanceChangedAction)) {
            return false;
        }
        return this.considerInBalance == ((ConsiderInBalanceChangedAction) obj).considerInBalance;
    }

    /**
     * Always returns 1 for true and 0 for false, which is consistent with equals, since it
     * compares only this flag.
     */
    public int hashCode() {
        boolean value = this.considerInBalance;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "ConsiderInBalanceChangedAction(considerInBalance=" + this.considerInBalance + ')';
    }
}
