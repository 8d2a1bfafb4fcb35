/*
 * Stateless EditCategoryEvent singleton; the private constructor leaves INSTANCE as its only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit;

public final class EditSaved extends EditCategoryEvent {

    public static final EditSaved INSTANCE = new EditSaved();
    private EditSaved() {}

}
