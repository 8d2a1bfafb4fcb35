/*
 * Immutable SnippetUpdate carrying the new checked flag of an import switch, with value equality
 * on that flag alone.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class ImportSwitchClicked extends SnippetUpdate {

    private final boolean isChecked;

    public ImportSwitchClicked(final boolean isChecked) {
        super(null);
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    /**
     * Equal whenever both carry the same flag, so two separately built ImportSwitchClicked(true)
     * objects compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportSwitchClicked)) {
            return false;
        }
        ImportSwitchClicked other = (ImportSwitchClicked) o;
        return isChecked == other.isChecked;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, which keeps it consistent with equals.
        return isChecked ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ImportSwitchClicked(isChecked=" + isChecked + ")";
    }

}
