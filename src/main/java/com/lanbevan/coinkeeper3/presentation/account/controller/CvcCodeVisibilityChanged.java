/*
 * Public AccountBase event that carries whether the CVC code should be shown. Two events are equal
 * exactly when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class CvcCodeVisibilityChanged extends AccountBase {

    private final boolean isVisible;

    public CvcCodeVisibilityChanged(boolean isVisible) {
        super(null);
        this.isVisible = isVisible;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CvcCodeVisibilityChanged)) {
            return false;
        }
        return this.isVisible == ((CvcCodeVisibilityChanged) obj).isVisible;
    }

    /**
     * Always returns 1 for true and 0 for false, so equal events hash alike.
     */
    public int hashCode() {
        boolean value = this.isVisible;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "CvcCodeVisibilityChanged(isVisible=" + this.isVisible + ')';
    }
}
