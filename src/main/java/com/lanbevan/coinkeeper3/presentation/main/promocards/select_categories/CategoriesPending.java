/*
 * Stateless SelectCategoriesEffect singleton; the private constructor makes INSTANCE the only
 * object to compare against.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories;

public final class CategoriesPending extends SelectCategoriesEffect {
  public static final CategoriesPending INSTANCE = new CategoriesPending();

  private CategoriesPending() {
    super();
  }
}
