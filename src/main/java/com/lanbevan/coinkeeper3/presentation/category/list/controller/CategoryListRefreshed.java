/*
 * Package-private CategoriesAction singleton; only this package can reach INSTANCE, the sole
 * instance the private constructor allows.
 */
package com.lanbevan.coinkeeper3.presentation.category.list.controller;

final class CategoryListRefreshed extends CategoriesAction {

    public static final CategoryListRefreshed INSTANCE = new CategoryListRefreshed();
    private CategoryListRefreshed() {}

}
