/*
 * Pattern for the main-page address on web hosts numbered by a single digit, optionally followed
 * by -new.
 */
package com.lanbevan.bankimport.sber;

import kotlin.text.Regex;

public final class SberMainPageUrl {
    private static final Regex MAIN_PAGE_REGEX = new Regex(
            "https://web(\\d)(-new)?\\.online\\.sberbank\\.ru/main"
    );

    public static final Regex getMainPageRegex() {
        return MAIN_PAGE_REGEX;
    }
}
