/*
 * Converts raw text to a formatted form and parses formatted text back.
 */
package com.lanbevan.domain.utils;

public interface TextFormatter {

    String formatText(String raw);

    String parseText(String formatted);
}
