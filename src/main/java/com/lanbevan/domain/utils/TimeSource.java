/*
 * Provides the current time in milliseconds through getTimeMillis.
 */
package com.lanbevan.domain.utils;

public interface TimeSource {

    long getTimeMillis();
}
