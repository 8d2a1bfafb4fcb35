/*
 * Stateless SelectGoalsHelper singleton; the private constructor makes INSTANCE the only object to
 * match on.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals;

public final class GoalsSelectionCleared extends SelectGoalsHelper {
  public static final GoalsSelectionCleared INSTANCE = new GoalsSelectionCleared();

  private GoalsSelectionCleared() {
    super();
  }
}
