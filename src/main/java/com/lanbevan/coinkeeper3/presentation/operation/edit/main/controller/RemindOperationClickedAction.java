package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

/**
 * Defines an immutable EditAction that records one boolean, isChecked. Equality, hashing and the
 * printed form use only that flag, so two objects with the same checked value compare equal.
 */
final class RemindOperationClickedAction extends EditAction {

    private final boolean isChecked;

    public RemindOperationClickedAction(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }

    public final boolean getChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Both null and other subclasses of EditAction fail this test, so equals returns false for
        // them.
        if (!(o instanceof RemindOperationClickedAction)) return false;
        RemindOperationClickedAction remindOperationClickedAction = (RemindOperationClickedAction) o;
        return isChecked == remindOperationClickedAction.isChecked;
    }

    @Override
    public int hashCode() {
        // Encodes the flag as 1 or 0, which matches the flag-only comparison in equals.
        int result = isChecked ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "RemindOperationClickedAction(isChecked=" + isChecked + ")";
    }
}
