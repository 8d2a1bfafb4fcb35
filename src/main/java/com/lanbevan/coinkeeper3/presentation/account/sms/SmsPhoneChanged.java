/*
 * Stateless EditAccountSmsEffect singleton; the private constructor leaves INSTANCE as its only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsPhoneChanged extends EditAccountSmsEffect {

    public static final SmsPhoneChanged INSTANCE = new SmsPhoneChanged();
    private SmsPhoneChanged() {}

}
