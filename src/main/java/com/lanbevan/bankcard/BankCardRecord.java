/*
 * Holds the single shared BankCardRecord instance, a BankCardUtils subclass with a private
 * constructor.
 */
package com.lanbevan.bankcard;

public final class BankCardRecord extends BankCardUtils {
    public static final BankCardRecord INSTANCE = new BankCardRecord();
    private BankCardRecord() {
        super();
    }
}
