/*
 * Stateless SelectCategoriesAction singleton; the private constructor makes INSTANCE the only
 * object to match on.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories;

public final class CategoriesAllSelected extends SelectCategoriesAction {

  public static final CategoriesAllSelected INSTANCE = new CategoriesAllSelected();

  private CategoriesAllSelected() {
    super();
  }
}
