/*
 * Snippet update with an id, bank id, connect data and isStory flag.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

data class BankImportExternalAccSelected(
    val id: String,
    val bankId: String,
    val connectData: String,
    val isStory: Boolean
) : SnippetUpdate()
