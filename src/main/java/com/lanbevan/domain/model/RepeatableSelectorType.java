/*
 * Four selector kinds, from REMIND to CONFIRM, carrying no extra data.
 */
package com.lanbevan.domain.model;

public enum RepeatableSelectorType {
    REMIND,
    REPEAT_EVERY,
    REPEAT_FINISH,
    CONFIRM
}
