/*
 * Account list row whose balance and budget are preformatted strings; the budget may be null.
 */
package app.list.items

import app.budget.ui.Icon

data class AccountBalanceItem(
        val id: String,
        val name: String,
        val balance: String,
        val budget: String?,
        val icon: Icon
) : ListItem()
