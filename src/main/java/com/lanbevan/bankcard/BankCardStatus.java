/*
 * Holds the single shared BankCardStatus instance, a BankCardUtils subclass with a private
 * constructor.
 */
package com.lanbevan.bankcard;

public final class BankCardStatus extends BankCardUtils {
    public static final BankCardStatus INSTANCE = new BankCardStatus();
    private BankCardStatus() {
        super();
    }
}
