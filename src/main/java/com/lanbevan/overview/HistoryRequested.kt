package com.lanbevan.overview

import app.budget.ui.Category

/** An account, or the account create item, was tapped: the account's history opens. */
data class HistoryRequested(val category: Category) : SealedOverview()
