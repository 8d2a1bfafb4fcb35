/*
 * Stateless CategoryListEvent singleton whose sole instance is INSTANCE, so references compare by
 * identity.
 */
package com.lanbevan.coinkeeper3.presentation.category.list;

public final class CategoryListLoaded extends CategoryListEvent {

    public static final CategoryListLoaded INSTANCE = new CategoryListLoaded();
    private CategoryListLoaded() {}

}
