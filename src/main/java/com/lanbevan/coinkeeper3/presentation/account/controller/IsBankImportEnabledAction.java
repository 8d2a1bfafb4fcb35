/*
 * Package-private AccountAction that carries whether bank import is enabled, visible only inside
 * the controller package. Two actions are equal when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

final class IsBankImportEnabledAction extends AccountAction {

    private final boolean isEnabled;

    public IsBankImportEnabledAction(boolean isEnabled) {
        super(null);
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsBankImportEnabledAction)) {
            return false;
        }
        return this.isEnabled == ((IsBankImportEnabledAction) obj).isEnabled;
    }

    /**
     * Always returns 1 for true and 0 for false, so equal actions hash alike.
     */
    public int hashCode() {
        boolean value = this.isEnabled;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "IsBankImportEnabledAction(isEnabled=" + this.isEnabled + ')';
    }
}
