/*
 * Stateless result event; INSTANCE is the only object of this type.
 */
package com.lanbevan.bankimport.eb_result;

public final class EbResultSuccess extends EBResultEvent {
    public static final EbResultSuccess INSTANCE = new EbResultSuccess();

    private EbResultSuccess() {

    }
}
