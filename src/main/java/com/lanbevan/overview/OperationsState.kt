package com.lanbevan.overview

import app.budget.ui.Category

/** An income category, or the income create item, was tapped. */
data class OperationsState(val category: Category) : SealedOverview()
