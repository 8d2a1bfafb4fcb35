/*
 * Builds the WizardCard for a WizardCardType, pairing each type with its card icon drawable and
 * title string resource. Each call creates a new card instance. The adapter later reads iconRes as
 * a drawable and titleRes as a string resource.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import com.lanbevan.domain.model.promocards.WizardCard
import com.lanbevan.domain.model.promocards.WizardCardType
import app.resources2.DrawableResources
import app.resources2.StringIds

class WizardCardFactory {

  private fun connectImportCard(): WizardCard =
      WizardCard(
          WizardCardType.CONNECT_IMPORT,
          DrawableResources.ic_wizard_card_connect_import,
          StringIds.wizard_connect_bank_title)

  private fun selectBudgetsCard(): WizardCard =
      WizardCard(
          WizardCardType.SELECT_BUDGETS,
          DrawableResources.ic_wizard_card_select_budgets,
          StringIds.wizard_enter_budgets_title)

  private fun selectCategoriesCard(): WizardCard =
      WizardCard(
          WizardCardType.SELECT_CATEGORIES_AND_BUDGETS,
          DrawableResources.ic_wizard_card_select_categories,
          StringIds.stories_wizard_card_select_categories)

  private fun selectGoalsCard(): WizardCard =
      WizardCard(
          WizardCardType.SELECT_GOALS,
          DrawableResources.ic_wizard_card_select_goals,
          StringIds.stories_wizard_card_select_goals)

  private fun trackMoneyCard(): WizardCard =
      WizardCard(
          WizardCardType.TRACK_MONEY,
          DrawableResources.ic_wizard_card_track_money,
          StringIds.stories_wizard_card_track_money)

  /**
   * Reuses the select-categories icon, so this card and the SELECT_CATEGORIES_AND_BUDGETS card
   * share an image and differ only in title.
   */
  private fun uncategorizedOperationsCard(): WizardCard =
      WizardCard(
          WizardCardType.UNCATEGORIZED_OPERATIONS,
          DrawableResources.ic_wizard_card_select_categories,
          StringIds.stories_wizard_card_uncategorized_operations)

  /**
   * Six types are mapped. Any other WizardCardType falls to the else branch and yields null, so
   * callers must handle a missing card.
   */
  fun cardForType(type: WizardCardType): WizardCard? =
      when (type) {
        WizardCardType.CONNECT_IMPORT -> connectImportCard()
        WizardCardType.SELECT_BUDGETS -> selectBudgetsCard()
        WizardCardType.SELECT_CATEGORIES_AND_BUDGETS -> selectCategoriesCard()
        WizardCardType.SELECT_GOALS -> selectGoalsCard()
        WizardCardType.TRACK_MONEY -> trackMoneyCard()
        WizardCardType.UNCATEGORIZED_OPERATIONS -> uncategorizedOperationsCard()
        else -> null
      }
}
