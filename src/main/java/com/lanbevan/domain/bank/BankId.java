/*
 * Banks with their lowercase string ids; AKBARS maps to akbars.
 */
package com.lanbevan.domain.bank;

public enum BankId {
    AKBARS("akbars");

    private final String id;

    BankId(String _id) {
        this.id = _id;
    }

    public final String getId() {
        return this.id;
    }
}
