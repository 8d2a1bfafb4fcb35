/*
 * Holds the single shared BankCardFormat instance, a BankCardUtils subclass with a private
 * constructor.
 */
package com.lanbevan.bankcard;

public final class BankCardFormat extends BankCardUtils {
    public static final BankCardFormat INSTANCE = new BankCardFormat();
    private BankCardFormat() {
        super();
    }
}
