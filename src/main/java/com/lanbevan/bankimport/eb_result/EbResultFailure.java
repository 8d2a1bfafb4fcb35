/*
 * Stateless result event; INSTANCE is the only object of this type.
 */
package com.lanbevan.bankimport.eb_result;

public final class EbResultFailure extends EBResultEvent {
    public static final EbResultFailure INSTANCE = new EbResultFailure();

    private EbResultFailure() {

    }
}
