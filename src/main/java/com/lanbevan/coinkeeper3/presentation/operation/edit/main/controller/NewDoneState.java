/*
 * Defines an immutable EditAction with one boolean, isVisible. Its equals, hashCode and toString
 * are all based on that flag alone, so two objects with equal visibility are interchangeable.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

final class NewDoneState extends EditAction {

    private final boolean isVisible;

    public NewDoneState(boolean isVisible) {
        super();
        this.isVisible = isVisible;
    }

    public final boolean getVisible() {
        return isVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewDoneState)) return false;
        NewDoneState newDoneVisibility = (NewDoneState) o;
        return isVisible == newDoneVisibility.isVisible;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, keeping equal objects' hashes identical as equals
        // requires.
        int result = isVisible ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "NewDoneState(" +
               "isVisible=" + isVisible +
               ")";
    }
}
