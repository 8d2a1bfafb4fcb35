/*
 * Stateless SelectGoalsHelper singleton; the private constructor leaves INSTANCE as its only
 * object.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals;

public final class GoalsSelectionAll extends SelectGoalsHelper {
  public static final GoalsSelectionAll INSTANCE = new GoalsSelectionAll();

  private GoalsSelectionAll() {
    super();
  }
}
