/*
 * Immutable DonutItem carrying two independent flags, titleIsOnScreen and tooltipIsOnScreen, with
 * value semantics. equals compares both flags. hashCode combines them so that all four flag
 * combinations produce different codes, and toString prints both flags.
 */
package com.lanbevan.statistics.donut;

public final class ViewPositionChanged extends DonutItem {
    private final boolean titleIsOnScreen;
    private final boolean tooltipIsOnScreen;

    public ViewPositionChanged(boolean titleIsOnScreen, boolean tooltipIsOnScreen) {
        super(null);
        this.titleIsOnScreen = titleIsOnScreen;
        this.tooltipIsOnScreen = tooltipIsOnScreen;
    }

    public final boolean getTitleIsOnScreen() {
        return this.titleIsOnScreen;
    }

    public final boolean getTooltipIsOnScreen() {
        return this.tooltipIsOnScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewPositionChanged)) {
            return false;
        } else {
            ViewPositionChanged that = (ViewPositionChanged)other;
            // The title flags are compared first, so a mismatch there returns false before the
            // tooltip flag is checked.
            if (this.titleIsOnScreen != that.titleIsOnScreen) {
                return false;
            } else {
                return this.tooltipIsOnScreen == that.tooltipIsOnScreen;
            }
        }
    }

    @Override
    public int hashCode() {
        int title = this.titleIsOnScreen ? 1 : 0;
        // The title contributes 31 when true and the tooltip adds 1 when true. For example, (true,
        // false) gives 31, (false, true) gives 1, (true, true) gives 32 and (false, false) gives
        // 0.
        int result = (title != 0 ? 1 : title) * 31;
        int tooltip = this.tooltipIsOnScreen ? 1 : 0;
        return result + (tooltip == 0 ? tooltip : 1);
    }

    @Override
    public String toString() {
        return "ViewPositionChanged(titleIsOnScreen=" + this.titleIsOnScreen + ", tooltipIsOnScreen=" + this.tooltipIsOnScreen + ')';
    }
}
