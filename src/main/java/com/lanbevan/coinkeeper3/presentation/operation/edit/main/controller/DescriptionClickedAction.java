/*
 * Defines a stateless EditAction that exists only as INSTANCE, because no other object can be
 * built.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

final class DescriptionClickedAction extends EditAction {

    public static final DescriptionClickedAction INSTANCE = new DescriptionClickedAction();

    private DescriptionClickedAction() {
        super();
    }
}
