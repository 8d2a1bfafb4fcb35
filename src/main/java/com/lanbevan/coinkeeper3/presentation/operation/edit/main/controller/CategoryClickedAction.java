/*
 * Defines a payload-free EditAction singleton. Its private constructor ensures INSTANCE is the
 * only object.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

final class CategoryClickedAction extends EditAction {

    public static final CategoryClickedAction INSTANCE = new CategoryClickedAction();

    private CategoryClickedAction() {
        super();
    }
}
