/*
 * Stateless EditAccountSmsAction singleton; the private constructor keeps INSTANCE as its sole
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsErrorShown extends EditAccountSmsAction {

    public static final SmsErrorShown INSTANCE = new SmsErrorShown();
    private SmsErrorShown() {}

}
