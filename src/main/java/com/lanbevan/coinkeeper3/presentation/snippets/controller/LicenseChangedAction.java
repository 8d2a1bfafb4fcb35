/*
 * Immutable EmptySpace subtype that carries whether a subscription is present and compares by
 * value, so two actions with the same flag are equal and interchangeable.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class LicenseChangedAction extends EmptySpace {
    private final boolean hasSubscription;

    public LicenseChangedAction(boolean hasSubscription) {
        super(null);
        this.hasSubscription = hasSubscription;
    }

    public final boolean hasSubscription() {
        return hasSubscription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LicenseChangedAction)) return false;
        final LicenseChangedAction that = (LicenseChangedAction) o;
        // Only the subscription flag takes part in equality, because it is the only field.
        if (hasSubscription != that.hasSubscription) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Encodes the flag as 1 for true and 0 for false, so equal actions always share a hash.
        int result = (hasSubscription ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "LicenseChangedAction(" +
                "hasSubscription=" + hasSubscription +
                ")";
    }
}
