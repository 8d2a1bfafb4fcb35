/*
 * Stateless idle event; the private constructor leaves INSTANCE as its only object.
 */
package com.lanbevan.bankimport.bank_selection;

public final class BankSelectionIdle extends BankSelectionEvent {
    public static final BankSelectionIdle INSTANCE = new BankSelectionIdle();

    private BankSelectionIdle() {
    }
}
