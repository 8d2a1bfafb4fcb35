/*
 * Bank product states, each with an integer id; UNRECOGNIZED uses -1, the others 0 to 4.
 */
package com.lanbevan.domain.model;

import kotlin.collections.CollectionsKt;

public enum BankProductState {
    UNRECOGNIZED(-1),
    ACTIVE(0),
    BLOCKED(1),
    PROCESSING(2),
    FAILURE(3),
    PRE_PROCESSING(4);

    private final int id;

    BankProductState(int _id) {
        this.id = _id;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * True only for PROCESSING and PRE_PROCESSING; a new two-element list is built on each call.
     */
    public final boolean isProcessing() {
        return CollectionsKt.listOf(PROCESSING, PRE_PROCESSING).contains(this);
    }
}
