package com.lanbevan.accounts

import app.budget.ui.Category

/** An item of the account pager was tapped: an account to toggle, or the create item. */
data class AccountSelected(val category: Category) : AccountEvent()
