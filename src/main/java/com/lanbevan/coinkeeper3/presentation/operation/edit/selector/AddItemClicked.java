/*
 * Defines a public SelectorEvent singleton with no data. The private constructor leaves INSTANCE
 * as its only object.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.selector;

public final class AddItemClicked extends SelectorEvent {

    public static final AddItemClicked INSTANCE = new AddItemClicked();

    private AddItemClicked() {
        super();
    }
}
