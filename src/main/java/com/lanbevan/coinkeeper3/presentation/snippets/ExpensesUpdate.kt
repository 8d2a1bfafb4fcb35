/*
 * Snippet update holding an expense's name, icon and budget as strings.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

data class ExpensesUpdate(val name: String, val icon: String, val budget: String) : SnippetUpdate()
