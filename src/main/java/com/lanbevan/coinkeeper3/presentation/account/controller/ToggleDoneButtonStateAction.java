/*
 * Package-private AccountAction that carries whether the done button should be enabled, visible
 * only inside the controller package. Two actions are equal when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

final class ToggleDoneButtonStateAction extends AccountAction {

    private final boolean isEnable;

    public ToggleDoneButtonStateAction(boolean isEnable) {
        super(null);
        this.isEnable = isEnable;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleDoneButtonStateAction)) {
            return false;
        }
        return this.isEnable == ((ToggleDoneButtonStateAction) obj).isEnable;
    }

    /**
     * Always returns 1 for true and 0 for false, so equal actions hash alike.
     */
    public int hashCode() {
        boolean value = this.isEnable;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "ToggleDoneButtonStateAction(isEnable=" + this.isEnable + ')';
    }
}
