/*
 * Stateless ConfirmPhoneNumEvent singleton; INSTANCE is the only instance, so identity comparison
 * suffices.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone;

public final class PhoneSubmitting extends ConfirmPhoneNumEvent {

    public static final PhoneSubmitting INSTANCE = new PhoneSubmitting();
    private PhoneSubmitting() {}

}
