/*
 * Kinds of field a pattern can match: card, date, amount and merchant.
 */
package com.lanbevan.domain.sms.pattern;

public enum PatternType {

    CARD,
    DATE,
    AMOUNT,
    MERCHANT
}
