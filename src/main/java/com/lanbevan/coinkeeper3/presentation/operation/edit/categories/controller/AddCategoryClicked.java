/*
 * Defines an OperationCategoriesAction singleton with no payload. The private constructor keeps
 * INSTANCE as the only object.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller;

final class AddCategoryClicked extends OperationCategoriesAction {

    public static final AddCategoryClicked INSTANCE = new AddCategoryClicked();

    private AddCategoryClicked() {
        super();
    }
}
