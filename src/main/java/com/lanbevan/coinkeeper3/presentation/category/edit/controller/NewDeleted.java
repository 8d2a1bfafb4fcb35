/*
 * Package-private immutable CategoryEditControllerHolder that wraps one deleted flag. Two
 * instances are equal exactly when their flags match.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit.controller;

final class NewDeleted extends CategoryEditControllerHolder {

    private final boolean deleted;

    public NewDeleted(boolean isDeleted) {
        this.deleted = isDeleted;
    }

    public boolean getDeleted() {
        return deleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewDeleted)) {
            return false;
        } else {
            NewDeleted that = (NewDeleted) other;
            return deleted == that.deleted;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1 for deleted and 0 otherwise; the conditional leaves the value unchanged,
        // so it stays consistent with equals.
        int result = deleted ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        // Prints the flag under the parameter name isDeleted.
        return "NewDeleted(isDeleted=" + deleted + ")";
    }

}
