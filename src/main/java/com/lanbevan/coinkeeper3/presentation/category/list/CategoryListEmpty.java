/*
 * Stateless CategoryListEvent singleton; the private constructor keeps INSTANCE as the only
 * instance.
 */
package com.lanbevan.coinkeeper3.presentation.category.list;

public final class CategoryListEmpty extends CategoryListEvent {

    public static final CategoryListEmpty INSTANCE = new CategoryListEmpty();
    private CategoryListEmpty() {}

}
