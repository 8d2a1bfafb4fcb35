/*
 * Immutable EmptySpace subtype that carries a single story flag and compares by value, so
 * instances built with the same flag are equal.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

final class SkipBankImportDataAction extends EmptySpace {
    private final boolean isStory;

    public SkipBankImportDataAction(boolean isStory) {
        super(null);
        this.isStory = isStory;
    }

    public final boolean isStory() {
        return isStory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkipBankImportDataAction)) return false;
        final SkipBankImportDataAction that = (SkipBankImportDataAction) o;
        // Equality depends only on the story flag, because it is the only field.
        if (isStory != that.isStory) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes true as 1 and false as 0, which keeps the hash consistent with equals.
        int result = (isStory ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "SkipBankImportDataAction(" +
                "isStory=" + isStory +
                ")";
    }
}
