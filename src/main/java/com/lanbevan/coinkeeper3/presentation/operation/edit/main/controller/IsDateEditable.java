/*
 * Defines an immutable EditAction that carries one boolean, isEditable. Its equals, hashCode and
 * toString all depend only on that flag, so two objects with the same flag are interchangeable.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

final class IsDateEditable extends EditAction {

    private final boolean isEditable;

    public IsDateEditable(boolean isEditable) {
        super();
        this.isEditable = isEditable;
    }

    public final boolean getEditable() {
        return isEditable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(o instanceof IsDateEditable)) return false;
        IsDateEditable isDateEditable = (IsDateEditable) o;
        return isEditable == isDateEditable.isEditable;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, which matches equals because equals compares only this
        // flag.
        int result = isEditable ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "IsDateEditable(isEditable=" + isEditable + ")";
    }
}
