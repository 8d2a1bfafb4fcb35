/*
 * Immutable EmptySpace subtype that carries whether a dialog was confirmed and compares by value,
 * so two actions with the same answer are equal.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class TrialDialogAction extends EmptySpace {
    private final boolean isConfirmed;

    public TrialDialogAction(boolean isConfirmed) {
        super(null);
        this.isConfirmed = isConfirmed;
    }

    public final boolean isConfirmed() {
        return isConfirmed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrialDialogAction)) return false;
        final TrialDialogAction that = (TrialDialogAction) o;
        // The confirmation flag is the only field, so it alone decides equality.
        if (isConfirmed != that.isConfirmed) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, keeping equal actions on the same hash.
        int result = (isConfirmed ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "TrialDialogAction(" +
                "isConfirmed=" + isConfirmed +
                ")";
    }
}
