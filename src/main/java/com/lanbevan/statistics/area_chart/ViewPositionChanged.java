/*
 * Immutable AreaChartEvent holding one flag, titleIsOnScreen, with value semantics. Two instances
 * are equal exactly when their flags match, and toString prints the flag in a data-class style.
 */
package com.lanbevan.statistics.area_chart;

public final class ViewPositionChanged extends AreaChartEvent {
    private final boolean titleIsOnScreen;

    public ViewPositionChanged(boolean titleIsOnScreen) {
        super(null);
        this.titleIsOnScreen = titleIsOnScreen;
    }

    public final boolean getTitleIsOnScreen() {
        return this.titleIsOnScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewPositionChanged)) {
            return false;
        } else {
            ViewPositionChanged that = (ViewPositionChanged)other;
            return this.titleIsOnScreen == that.titleIsOnScreen;
        }
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, which agrees with equals and gives each of the two
        // possible values its own code.
        int result = this.titleIsOnScreen ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "ViewPositionChanged(titleIsOnScreen=" + this.titleIsOnScreen + ')';
    }
}
