/*
 * Stateless EditAccountSmsEffect singleton whose sole instance is INSTANCE, so references compare
 * by identity.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsLoading extends EditAccountSmsEffect {

    public static final SmsLoading INSTANCE = new SmsLoading();
    private SmsLoading() {}

}
