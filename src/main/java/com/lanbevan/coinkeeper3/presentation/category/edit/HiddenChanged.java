/*
 * Immutable EditCategoryEvent that holds one boolean, received as isDeleted and stored as deleted.
 * Equality and hash depend on that flag alone.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit;

public final class HiddenChanged extends EditCategoryEvent {

    private final boolean deleted;

    public HiddenChanged(boolean isDeleted) {
        this.deleted = isDeleted;
    }

    public boolean getDeleted() {
        return deleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HiddenChanged)) {
            return false;
        } else {
            HiddenChanged that = (HiddenChanged) other;
            return deleted == that.deleted;
        }
    }

    @Override
    public int hashCode() {
        // A true flag maps to 1 and a false flag to 0; the next line returns the same value either
        // way.
        int result = deleted ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        // The label uses the constructor parameter name isDeleted, not the field name.
        return "HiddenChanged(isDeleted=" + deleted + ")";
    }

}
