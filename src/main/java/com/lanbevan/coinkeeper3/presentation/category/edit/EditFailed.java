/*
 * Stateless EditCategoryEvent singleton whose only instance is INSTANCE, so references compare by
 * identity.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit;

public final class EditFailed extends EditCategoryEvent {

    public static final EditFailed INSTANCE = new EditFailed();
    private EditFailed() {}

}
