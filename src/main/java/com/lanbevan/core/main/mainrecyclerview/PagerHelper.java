package com.lanbevan.core.main.mainrecyclerview;

public final class PagerHelper {

    /**
     * NONE is declared first, so it holds ordinal 0 ahead of TOP and BOTTOM.
     */
    public enum CardShortcutState {
        NONE, TOP, BOTTOM
    }

    /**
     * The constants run in screen order: TOP, then MIDDLE, then BOTTOM.
     */
    public enum ScreenState {
        TOP, MIDDLE, BOTTOM
    }
}
