/*
 * Stateless EditCategoryEvent singleton; the private constructor keeps INSTANCE as the sole
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit;

public final class EditCancelled extends EditCategoryEvent {

    public static final EditCancelled INSTANCE = new EditCancelled();
    private EditCancelled() {}

}
