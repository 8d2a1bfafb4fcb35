/*
 * Enumerates the three screen positions: top, middle and bottom.
 */
package com.lanbevan.core.main.mainrecyclerview;

public enum PagerHelper$ScreenState {
    TOP, MIDDLE, BOTTOM
}
