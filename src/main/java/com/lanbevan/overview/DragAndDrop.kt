/*
 * Pairs a source and a target category as a SealedOverview subtype.
 */
package com.lanbevan.overview

import app.budget.ui.Category

data class DragAndDrop(
        val from: Category,
        val to: Category
) : SealedOverview()
