/*
 * Stateless ConfirmPhoneNumEvent singleton; the private constructor keeps INSTANCE as the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone;

public final class PhoneCodeSent extends ConfirmPhoneNumEvent {

    public static final PhoneCodeSent INSTANCE = new PhoneCodeSent();
    private PhoneCodeSent() {}

}
