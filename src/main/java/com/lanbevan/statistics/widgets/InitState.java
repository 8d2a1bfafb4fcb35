/*
 * Immutable ViewEvent carrying whether the view is on the main screen. equals and toString depend
 * only on that flag.
 */
package com.lanbevan.statistics.widgets;

public final class InitState extends ViewEvent {
    private final boolean isMainScreen;

    public InitState(boolean isMainScreen) {
        super(null);
        this.isMainScreen = isMainScreen;
    }

    public final boolean getIsMainScreen() {
        return this.isMainScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitState)) {
            return false;
        } else {
            InitState that = (InitState)other;
            return this.isMainScreen == that.isMainScreen;
        }
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, so equal events always share a code.
        int result = this.isMainScreen ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "InitState(isMainScreen=" + this.isMainScreen + ')';
    }
}
