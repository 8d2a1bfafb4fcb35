package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

/**
 * Defines an immutable EditAction that carries one boolean, isChecked. Its equals, hashCode and
 * toString depend only on that value, so two objects built with the same flag are equal.
 */
final class RepeatOperationClickedAction extends EditAction {

    private final boolean isChecked;

    public RepeatOperationClickedAction(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }

    public final boolean getChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Returns false for null or any non-matching type before the cast is attempted.
        if (!(o instanceof RepeatOperationClickedAction)) return false;
        RepeatOperationClickedAction repeatOperationClickedAction = (RepeatOperationClickedAction) o;
        return isChecked == repeatOperationClickedAction.isChecked;
    }

    @Override
    public int hashCode() {
        // Gives only two hash values, 1 for true and 0 for false, which stays consistent with
        // equals.
        int result = isChecked ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "RepeatOperationClickedAction(" +
               "isChecked=" + isChecked +
               ")";
    }
}
