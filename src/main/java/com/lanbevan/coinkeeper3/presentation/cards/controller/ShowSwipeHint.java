/*
 * Immutable CardsAction that carries one flag, needToShowHint. Two instances are equal exactly
 * when their flags match, and toString prints that flag.
 */
package com.lanbevan.coinkeeper3.presentation.cards.controller;

public final class ShowSwipeHint extends CardsAction {

    private final boolean needToShowHint;

    public ShowSwipeHint(boolean needToShowHint) {
        this.needToShowHint = needToShowHint;
    }

    public boolean getNeedToShowHint() {
        return needToShowHint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowSwipeHint)) {
            return false;
        } else {
            ShowSwipeHint that = (ShowSwipeHint) other;
            return needToShowHint == that.needToShowHint;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1 when the flag is true and 0 when it is false; the second step returns that
        // same value. Equal instances therefore always share a hash.
        int result = needToShowHint ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "ShowSwipeHint(needToShowHint=" + needToShowHint + ")";
    }

}
