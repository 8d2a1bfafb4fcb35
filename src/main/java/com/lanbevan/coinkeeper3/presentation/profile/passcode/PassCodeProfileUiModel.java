/*
 * Immutable state emitted by PassCodeViewModel, holding one isEnabled flag that is set in the
 * constructor. Equality, hashing and toString depend only on that flag, so two instances with the
 * same value count as equal.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode;

public final class PassCodeProfileUiModel {
    private final boolean isEnabled;

    public PassCodeProfileUiModel(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and unrelated types fail this instanceof check, so equals returns false for them.
        if (!(o instanceof PassCodeProfileUiModel)) {
            return false;
        }
        PassCodeProfileUiModel other = (PassCodeProfileUiModel) o;
        return isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, matching the single-field equals.
        return isEnabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PassCodeProfileUiModel(isEnabled=" + isEnabled + ")";
    }
}
