/*
 * Stateless EditAccountSmsEffect singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsCodeRequested extends EditAccountSmsEffect {

    public static final SmsCodeRequested INSTANCE = new SmsCodeRequested();
    private SmsCodeRequested() {}

}
