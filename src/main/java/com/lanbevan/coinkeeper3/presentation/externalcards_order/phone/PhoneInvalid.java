/*
 * Stateless ConfirmPhoneNumEvent singleton whose only instance is INSTANCE, so references compare
 * by identity.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone;

public final class PhoneInvalid extends ConfirmPhoneNumEvent {

    public static final PhoneInvalid INSTANCE = new PhoneInvalid();
    private PhoneInvalid() {}

}
