/*
 * Stateless result event; INSTANCE is the only object of this type.
 */
package com.lanbevan.bankimport.eb_result;

public final class EbResultRetry extends EBResultEvent {
    public static final EbResultRetry INSTANCE = new EbResultRetry();

    private EbResultRetry() {

    }
}
