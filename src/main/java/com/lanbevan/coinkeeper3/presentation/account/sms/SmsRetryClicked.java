/*
 * Stateless EditAccountSmsEffect singleton whose private constructor keeps INSTANCE as the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsRetryClicked extends EditAccountSmsEffect {

    public static final SmsRetryClicked INSTANCE = new SmsRetryClicked();
    private SmsRetryClicked() {}

}
