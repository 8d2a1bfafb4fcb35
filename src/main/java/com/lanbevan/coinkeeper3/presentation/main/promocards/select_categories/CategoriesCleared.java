/*
 * Stateless SelectCategoriesEffect singleton; the private constructor makes INSTANCE the only
 * object to match on.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories;

public final class CategoriesCleared extends SelectCategoriesEffect {
  public static final CategoriesCleared INSTANCE = new CategoriesCleared();

  private CategoriesCleared() {
    super();
  }
}
