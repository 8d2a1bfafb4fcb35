/*
 * Lists the buttons a card action row can show. Each entry has an icon resource, a short label and
 * a longer label that defaults to 0. The companion functions switch between paired entries:
 * HISTORY and HISTORY_MARKED by a flag, and REFRESH and REFRESH_IN_PROGRESS by whether refreshes
 * are in progress. refreshAction picks an entry from scratch, while resolveInProgressAction
 * updates an entry that was already chosen.
 */
package com.lanbevan.coinkeeper3.presentation.card_actions

import app.resources2.DrawableResources
import app.resources2.StringIds
import app.model.IdentifiedItem
import app.model.CommonCard

enum class NewActivityCardActions(
    val iconId: Int,
    val nameId: Int,
    val expandedNameId: Int = 0
) {
    ADD(DrawableResources.ic_action_add, StringIds.action_add_account, StringIds.action_add_account_full),
    SETTINGS(DrawableResources.ic_action_settings, StringIds.action_settings),
    CONNECT_IMPORT(DrawableResources.ic_action_import_connect, StringIds.onboarding_tooltip_bankimport_btn),
    REFRESH(DrawableResources.ic_action_refresh, StringIds.action_refresh, StringIds.action_refresh_full),
    /**
     * Uses icon id 0 instead of a drawable resource.
     */
    REFRESH_IN_PROGRESS(0, StringIds.action_refresh, StringIds.action_refresh_full),
    HISTORY(DrawableResources.ic_action_history, StringIds.action_history, StringIds.action_history_full),
    /**
     * Has the same icon and labels as HISTORY; only the constant itself differs, which is what the
     * history helpers toggle on.
     */
    HISTORY_MARKED(DrawableResources.ic_action_history, StringIds.action_history, StringIds.action_history_full),
    INCOME(DrawableResources.ic_action_income, StringIds.action_income, StringIds.action_income_full),
    EXPENSE(DrawableResources.ic_action_expense, StringIds.action_expense, StringIds.action_expense_full),
    ALL_ACTIONS(DrawableResources.ic_all_actions, StringIds.action_all),
    TRANSFER(DrawableResources.ic_action_transfer, StringIds.actions_transfer, StringIds.actions_transfer_full);

    companion object {

        /**
         * Only HISTORY and HISTORY_MARKED can change. For example, (HISTORY, true) gives
         * HISTORY_MARKED, while (INCOME, true) gives INCOME.
         */
        fun withHistoryMarked(action: NewActivityCardActions, marked: Boolean): NewActivityCardActions {
            return when {
                action == HISTORY && marked -> HISTORY_MARKED
                action == HISTORY_MARKED && !marked -> HISTORY
                else -> action
            }
        }

        fun historyAction(marked: Boolean): NewActivityCardActions = if (marked) HISTORY_MARKED else HISTORY

        fun refreshAction(
            item: IdentifiedItem?,
            inProgressCardsIds: Set<String>,
            isImportEnabled: Boolean
        ): NewActivityCardActions {
            // A disabled import takes priority over everything else. Otherwise a CommonCard counts
            // as refreshing while the set holds any id, and other items count only when their own
            // id is in the set. A null item never matches, because the set holds no nulls. For
            // example, with the set {"a"}, a CommonCard with id "b" still gets
            // REFRESH_IN_PROGRESS.
            return if (!isImportEnabled) CONNECT_IMPORT
            else if (inProgressCardsIds.contains(item?.id) ||
                item is CommonCard &&
                !inProgressCardsIds.isEmpty()
            ) REFRESH_IN_PROGRESS
            else REFRESH
        }

        /**
         * The rules are checked in order, and only REFRESH or REFRESH_IN_PROGRESS can change;
         * every other action passes through unchanged.
         */
        fun resolveInProgressAction(
            action: NewActivityCardActions,
            item: IdentifiedItem?,
            inProgressCardsIds: Set<String>
        ): NewActivityCardActions = when {
            action == REFRESH && item is CommonCard && !inProgressCardsIds.isEmpty() -> REFRESH_IN_PROGRESS
            action == REFRESH_IN_PROGRESS && item is CommonCard && inProgressCardsIds.isEmpty() -> REFRESH
            action == REFRESH && inProgressCardsIds.contains(item?.id) -> REFRESH_IN_PROGRESS
            // A non-common item returns to REFRESH once its id leaves the set. A CommonCard whose
            // set is still non-empty matches no rule and stays REFRESH_IN_PROGRESS.
            action == REFRESH_IN_PROGRESS && item !is CommonCard && !inProgressCardsIds.contains(item?.id) -> REFRESH
            else -> action
        }
    }
}
