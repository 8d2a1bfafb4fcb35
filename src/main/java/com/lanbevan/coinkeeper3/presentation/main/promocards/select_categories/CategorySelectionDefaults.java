/*
 * Holds no fields or methods beyond its single INSTANCE, which the private constructor keeps
 * unique.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories;

public final class CategorySelectionDefaults {

  public static final CategorySelectionDefaults INSTANCE = new CategorySelectionDefaults();

  private CategorySelectionDefaults() {}
}
