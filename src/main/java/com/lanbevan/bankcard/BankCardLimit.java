/*
 * Holds the single shared BankCardLimit instance, a BankCardUtils subclass with a private
 * constructor.
 */
package com.lanbevan.bankcard;

public final class BankCardLimit extends BankCardUtils {
    public static final BankCardLimit INSTANCE = new BankCardLimit();
    private BankCardLimit() {
        super();
    }
}
