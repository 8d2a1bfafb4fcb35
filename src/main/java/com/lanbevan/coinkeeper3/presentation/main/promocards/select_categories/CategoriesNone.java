/*
 * Stateless SelectCategoriesEvent singleton; the private constructor keeps INSTANCE as its only
 * object.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories;

public final class CategoriesNone extends SelectCategoriesEvent {
  public static final CategoriesNone INSTANCE = new CategoriesNone();

  private CategoriesNone() {
    super();
  }
}
