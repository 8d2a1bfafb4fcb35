/*
 * Immutable value type that holds a single flag, isEnabled, fixed at construction. Its equals,
 * hashCode and toString all derive from that one flag, so any two instances built with the same
 * flag are interchangeable.
 */
package com.lanbevan.coinkeeper3.presentation.profile.darktheme;

public final class DarkThemeUiModel {
    private final boolean isEnabled;

    public DarkThemeUiModel(boolean isEnabled) {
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
        // The instanceof test also fails for null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof DarkThemeUiModel)) {
            return false;
        }
        DarkThemeUiModel other = (DarkThemeUiModel) o;
        return isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which keeps the hash consistent with equals.
        return isEnabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "DarkThemeUiModel(isEnabled=" + isEnabled + ")";
    }
}
