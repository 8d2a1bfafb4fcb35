/*
 * Stateless EditAccountSmsEffect singleton; INSTANCE is the only instance, so identity comparison
 * suffices.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms;

public final class SmsDismissed extends EditAccountSmsEffect {

    public static final SmsDismissed INSTANCE = new SmsDismissed();
    private SmsDismissed() {}

}
