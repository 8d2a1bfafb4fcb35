/*
 * Stateless ConfirmPhoneNumEvent singleton; the private constructor leaves INSTANCE as its sole
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone;

public final class PhoneValid extends ConfirmPhoneNumEvent {

    public static final PhoneValid INSTANCE = new PhoneValid();
    private PhoneValid() {}

}
