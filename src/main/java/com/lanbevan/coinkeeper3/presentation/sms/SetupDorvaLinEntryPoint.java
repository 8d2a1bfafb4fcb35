package com.lanbevan.coinkeeper3.presentation.sms;

/**
 * The entry point from which the user opened the SMS import setup.
 */
public enum SetupDorvaLinEntryPoint {

    /**
     * Reordering constants changes their ordinal() values, so append new entry points last.
     */
    BUBBLES_TOOLTIP,

    PROMO_CARDS,
}
