/*
 * Defines a stateless TagEditEvent singleton that no caller can construct again.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags;

public final class HideKeyboard extends TagEditEvent {

    public static final HideKeyboard INSTANCE = new HideKeyboard();

    private HideKeyboard() {
        super();
    }
}
