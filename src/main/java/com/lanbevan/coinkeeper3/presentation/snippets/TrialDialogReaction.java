/*
 * SnippetUpdate holding one isConfirmed flag, which alone drives its equality, hash and text form.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

public final class TrialDialogReaction extends SnippetUpdate {

    private boolean isConfirmed;

    public final boolean isConfirmed() {
        return isConfirmed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrialDialogReaction)) {
            return false;
        }
        TrialDialogReaction other = (TrialDialogReaction) o;
        // Two reactions are equal exactly when their isConfirmed flags match; identity plays no
        // part.
        return isConfirmed == other.isConfirmed;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, so equal reactions always share a hash.
        return isConfirmed ? 1 : 0;
    }

    @Override
    public String toString() {
        return "TrialDialogReaction(isConfirmed=" + isConfirmed + ")";
    }

    protected TrialDialogReaction() {
        super(null);
    }

}
