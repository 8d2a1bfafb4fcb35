/*
 * Action for a picked external bank account, with its connect data and story-mode flag.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller

internal data class BankImportExternalAccSelectedAction(
    val id: String,
    val bankId: String,
    val connectData: String,
    val isStory: Boolean
): BankImportAction2()
