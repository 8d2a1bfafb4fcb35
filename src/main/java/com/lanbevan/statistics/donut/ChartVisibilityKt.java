/*
 * Decides whether the donut chart is visible for a category filter: it is visible only for expense
 * or all.
 */
package com.lanbevan.statistics.donut;

import app.statistics.model.CategoryFilter;

public final class ChartVisibilityKt {
    public static final boolean isChartVisible(CategoryFilter filter) {
      return hasVisibleContent(filter);
    }

    private static final boolean hasVisibleContent(CategoryFilter filter) {
      return filter.isExpense() || filter.isAll();
    }
}
