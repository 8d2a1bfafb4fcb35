/*
 * Receives a SealedBase state each time a result is delivered.
 */
package com.lanbevan.domain.utils;

public interface ResultListener {

    void onResult(SealedBase state);
}
