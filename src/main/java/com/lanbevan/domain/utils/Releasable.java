/*
 * Declares paired acquire and release operations for implementers.
 */
package com.lanbevan.domain.utils;

public interface Releasable {

    void acquire();

    void release();
}
