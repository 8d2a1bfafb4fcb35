/*
 * Immutable SnippetUpdate carrying one isStory flag, with equality, hash and text form based only
 * on that flag.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class SkipBankImportDataClicked extends SnippetUpdate {

    private final boolean isStory;

    public SkipBankImportDataClicked(final boolean isStory) {
        super(null);
        this.isStory = isStory;
    }

    public final boolean isStory() {
        return isStory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkipBankImportDataClicked)) {
            return false;
        }
        SkipBankImportDataClicked other = (SkipBankImportDataClicked) o;
        // Instances with the same flag are equal regardless of identity; no other state is
        // compared here.
        return isStory == other.isStory;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, so equal instances always share a hash.
        return isStory ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SkipBankImportDataClicked(isStory=" + isStory + ")";
    }

}
