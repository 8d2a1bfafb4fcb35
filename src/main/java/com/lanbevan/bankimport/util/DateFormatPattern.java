/*
 * Date format patterns for each bank, kept as lists so that one bank can have several forms.
 */
package com.lanbevan.bankimport.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum DateFormatPattern {
    Vtb(
        CollectionsKt.listOf("yyyy-MM-dd")
    ),
    Tinkoff(
        CollectionsKt.listOf("yyyy-MM-dd")
    ),
    /**
     * Z in the first pattern reads a numeric offset such as +0300. The second pattern reads a
     * day-first dotted date with a literal T.
     */
    Sber(
        CollectionsKt.listOf(new String[] {
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "dd.MM.yyyy'T'HH:mm:ss",
        })
    ),
    GazpromBank(
        CollectionsKt.listOf("yyyyMMddHHmmss")
    ),
    /**
     * The Z is quoted, so it matches the letter Z and no time zone is parsed.
     */
    RaiffeisenBank(
        CollectionsKt.listOf("yyyy-MM-dd'T'HH:mm:ss'Z'")
    );

    private final List<String> patterns;

    DateFormatPattern(List<String> patterns) {
        this.patterns = patterns;
    }

    public final List<String> getPatterns() {
        return this.patterns;
    }
}
