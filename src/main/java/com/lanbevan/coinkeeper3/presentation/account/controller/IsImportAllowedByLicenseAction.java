/*
 * Package-private AccountAction that carries whether the license allows import, visible only
 * inside the controller package. Two actions are equal when their flags are the same.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

final class IsImportAllowedByLicenseAction extends AccountAction {

    private final boolean isAllowed;

    public IsImportAllowedByLicenseAction(boolean isAllowed) {
        super(null);
        this.isAllowed = isAllowed;
    }

    public final boolean isAllowed() {
        return this.isAllowed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsImportAllowedByLicenseAction)) {
            return false;
        }
        return this.isAllowed == ((IsImportAllowedByLicenseAction) obj).isAllowed;
    }

    /**
     * Always returns 1 for true and 0 for false, so equal actions hash alike.
     */
    public int hashCode() {
        boolean value = this.isAllowed;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "IsImportAllowedByLicenseAction(isAllowed=" + this.isAllowed + ')';
    }
}
