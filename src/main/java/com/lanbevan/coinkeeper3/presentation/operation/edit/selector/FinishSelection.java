/*
 * Defines a stateless public SelectorEvent that exists only as INSTANCE, because construction is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.selector;

public final class FinishSelection extends SelectorEvent {

    public static final FinishSelection INSTANCE = new FinishSelection();

    private FinishSelection() {
        super();
    }
}
