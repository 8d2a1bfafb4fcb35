/*
 * Stateless EditAccountSmsEffect singleton; INSTANCE is the only instance, so identity comparison
 * suffices.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsResendRequested extends EditAccountSmsEffect {

    public static final SmsResendRequested INSTANCE = new SmsResendRequested();
    private SmsResendRequested() {}

}
