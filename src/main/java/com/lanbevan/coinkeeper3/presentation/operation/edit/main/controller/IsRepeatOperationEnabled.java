/*
 * Defines an immutable EditAction that holds one boolean, isRepeatOperationEnabled. Equality,
 * hashing and the string form are all derived from that single flag, so objects built with the
 * same value compare equal and hash alike.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

final class IsRepeatOperationEnabled extends EditAction {

    private final boolean isRepeatOperationEnabled;

    public IsRepeatOperationEnabled(boolean isRepeatOperationEnabled) {
        super();
        this.isRepeatOperationEnabled = isRepeatOperationEnabled;
    }

    public final boolean getRepeatOperationEnabled() {
        return isRepeatOperationEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument or any other type falls through here and returns false.
        if (!(o instanceof IsRepeatOperationEnabled)) return false;
        IsRepeatOperationEnabled that = (IsRepeatOperationEnabled) o;
        return isRepeatOperationEnabled == that.isRepeatOperationEnabled;
    }

    @Override
    public int hashCode() {
        // Produces only two possible hash values, 1 for true and 0 for false, which is consistent
        // with the flag-only equals.
        int result = isRepeatOperationEnabled ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "IsRepeatOperationEnabled(" +
               "isRepeatOperationEnabled=" + isRepeatOperationEnabled +
               ")";
    }
}
