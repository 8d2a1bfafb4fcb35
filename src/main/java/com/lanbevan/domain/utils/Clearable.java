/*
 * Declares a single clear2 operation that implementers use to clear themselves.
 */
package com.lanbevan.domain.utils;

public interface Clearable {

    void clear2();
}
