/*
 * Stateless EditAccountSmsAction singleton; the private constructor keeps INSTANCE as the sole
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsVerified extends EditAccountSmsAction {

    public static final SmsVerified INSTANCE = new SmsVerified();
    private SmsVerified() {}

}
