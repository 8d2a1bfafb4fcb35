/*
 * DarkThemeEvent that carries a requested isEnabled value, fixed at construction. Unlike the
 * field-free singleton events, each toggle is a new object, so equals, hashCode and toString are
 * all based on that flag; toString labels it ToggleChecked.
 */
package com.lanbevan.coinkeeper3.presentation.profile.darktheme;

public final class ToggleCheckedAction extends DarkThemeEvent {
    private final boolean isEnabled;

    public ToggleCheckedAction(boolean isEnabled) {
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
        // Rejects null and any other DarkThemeEvent subtype before the cast below, so the cast
        // cannot fail.
        if (!(o instanceof ToggleCheckedAction)) {
            return false;
        }
        ToggleCheckedAction other = (ToggleCheckedAction) o;
        return isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, so equal actions always produce the same hash.
        return isEnabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ToggleChecked(isEnabled=" + isEnabled + ")";
    }
}
