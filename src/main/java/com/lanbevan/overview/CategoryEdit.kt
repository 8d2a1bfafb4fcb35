package com.lanbevan.overview

import app.budget.ui.Category

/** An expense category, or the expense create item, was tapped. */
data class CategoryEdit(val category: Category) : SealedOverview()
