/*
 * Defines a fixed set of buttons, each pairing a string id with a text resource id from
 * StringResources and an icon id from DrawableIds; the three values are set once in the
 * constructor and read back only through the getters.
 */
package com.lanbevan.advices.tools;

import com.lanbevan.advices.DrawableIds;
import com.lanbevan.advices.StringResources;

public enum Button {
    INVEST("invest", StringResources.advice_start_investment_btn, DrawableIds.ic_stonks),
    BANK_CONNECT("bank_connect", StringResources.bank_connect_button, DrawableIds.ic_cards_tools),
    CALCULATE_LOAN("calculate_loan", StringResources.calculate_loan_button, DrawableIds.ic_calculator),
    EMAIL_SUBSCRIBE("email_subscribe", StringResources.email_subscribe_button, DrawableIds.ic_message),
    SUPPORT("support", StringResources.connect_support_button, DrawableIds.ic_headphones),
    RATE_US("rate_us", StringResources.rate_us_button, DrawableIds.ic_star);

    /**
     * Lowercase key set per constant, such as "rate_us" for RATE_US, separate from the constant's
     * name().
     */
    private final String id;
    private final int textResId;
    /**
     * Icon id taken from DrawableIds, for example DrawableIds.ic_calculator for CALCULATE_LOAN.
     */
    private final int commonIconResId;

    Button(String id, int textResId, int commonIconResId) {
        this.id = id;
        this.textResId = textResId;
        this.commonIconResId = commonIconResId;
    }

    public final String getId() {
        return this.id;
    }

    public final int getTextResId() {
        return this.textResId;
    }

    public final int getCommonIconResId() {
        return this.commonIconResId;
    }
}
