/*
 * Snippet update that carries a single AccountSelectionStage value.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import com.lanbevan.coinkeeper3.presentation.snippets.model.AccountSelectionStage

data class BankImportExternalAccountSelection(val stage: AccountSelectionStage) : SnippetUpdate()
