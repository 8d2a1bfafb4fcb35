/*
 * Stateless EditAccountSmsEffect singleton; INSTANCE is its sole instance, compared by identity.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsSubmitted extends EditAccountSmsEffect {

    public static final SmsSubmitted INSTANCE = new SmsSubmitted();
    private SmsSubmitted() {}

}
