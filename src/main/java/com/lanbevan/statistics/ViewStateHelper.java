package com.lanbevan.statistics;

public final class ViewStateHelper {

    /**
     * Returns the zero-state view id when [isTotalView] is true, else the total view id.
     */
    public final int selectViewMode(boolean isTotalView) {
        return isTotalView ? ViewIds.zeroState : ViewIds.totalView;
    }

    /**
     * Returns half alpha when [isTotalView] is true, else full alpha.
     */
    public final float selectAlpha(boolean isTotalView) {
        // Pairs with selectViewMode: the same true flag yields the zero-state id and the dimmed
        // 0.5 alpha.
        return isTotalView ? .5f : 1.0f;
    }
}
