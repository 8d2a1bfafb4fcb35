/*
 * Immutable EmptySpace subtype that carries one switch state and compares by value, so two
 * instances built with the same flag are equal.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class ImportSwitchClickedAction extends EmptySpace {
    private final boolean isChecked;

    public ImportSwitchClickedAction(boolean isChecked) {
        super(null);
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImportSwitchClickedAction)) return false;
        final ImportSwitchClickedAction that = (ImportSwitchClickedAction) o;
        // The flag is the only field, so it alone decides equality.
        if (isChecked != that.isChecked) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Maps false to 0 and true to 1, which keeps the hash consistent with equals.
        int result = (isChecked ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "ImportSwitchClickedAction(" +
                "isChecked=" + isChecked +
                ")";
    }
}
