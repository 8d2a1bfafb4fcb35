/*
 * Package-private immutable CategoryEditControllerHolder that wraps one locked flag and is usable
 * only inside this controller package. Equality compares that flag alone.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit.controller;

final class IsHiddenLocked extends CategoryEditControllerHolder {

    private final boolean locked;

    public IsHiddenLocked(boolean isLocked) {
        this.locked = isLocked;
    }

    public boolean getLocked() {
        return locked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IsHiddenLocked)) {
            return false;
        } else {
            IsHiddenLocked that = (IsHiddenLocked) other;
            return locked == that.locked;
        }
    }

    @Override
    public int hashCode() {
        // Locked yields 1 and unlocked yields 0, which matches equals, so equal values hash alike.
        int result = locked ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        // Prints the flag under the constructor parameter name isLocked.
        return "IsHiddenLocked(isLocked=" + locked + ")";
    }

}
