/*
 * Stateless EditCategoryEvent singleton; INSTANCE is the only instance, so identity comparison
 * suffices.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit;

public final class EditLoading extends EditCategoryEvent {

    public static final EditLoading INSTANCE = new EditLoading();
    private EditLoading() {}

}
