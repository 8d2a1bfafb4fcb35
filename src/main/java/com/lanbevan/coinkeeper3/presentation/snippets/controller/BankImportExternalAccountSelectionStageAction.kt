/*
 * Action that carries a new account-selection stage for the bank-import model to store.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller

import com.lanbevan.coinkeeper3.presentation.snippets.model.AccountSelectionStage

internal data class BankImportExternalAccountSelectionStageAction(val stage: AccountSelectionStage): BankImportAction2()
