package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

/**
 * Defines an immutable EditAction that carries one boolean, isActivePremiumOrPlatinum. Its equals,
 * hashCode and toString use only this flag, so any two License objects with the same value are
 * equal.
 */
final class License extends EditAction {

    private final boolean isActivePremiumOrPlatinum;

    public License(boolean isActivePremiumOrPlatinum) {
        super();
        this.isActivePremiumOrPlatinum = isActivePremiumOrPlatinum;
    }

    public final boolean getActivePremiumOrPlatinum() {
        return isActivePremiumOrPlatinum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects null and other types before the cast, so the cast cannot fail.
        if (!(o instanceof License)) return false;
        License license = (License) o;
        return isActivePremiumOrPlatinum == license.isActivePremiumOrPlatinum;
    }

    @Override
    public int hashCode() {
        // Hashes true as 1 and false as 0, which agrees with equals comparing just the flag.
        int result = isActivePremiumOrPlatinum ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "License(isActivePremiumOrPlatinum=" + isActivePremiumOrPlatinum + ")";
    }
}
