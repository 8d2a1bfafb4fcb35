/*
 * Enumerates the card shortcut states: none, top and bottom.
 */
package com.lanbevan.core.main.mainrecyclerview;

public enum PagerHelper$CardShortcutState {
    NONE, TOP, BOTTOM
}
