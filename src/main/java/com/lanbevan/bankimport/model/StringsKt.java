/*
 * Language codes for English and Russian, plus a %s format placeholder.
 */
package com.lanbevan.bankimport.model;

public final class StringsKt {

    public static final String EN = "en";
    public static final String RU = "ru";
    public static final String PATTERN = "%s";
}
