/*
 * When invoked, appends the selected category's name to the view model's cardNumber text, with a
 * comma between entries.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import events.CategorySelected

internal class CategoryFunction(
    private val viewModel: EditOperationViewModelImpl,
    private val category: CategorySelected
) : Function0<Unit> {
    override operator fun invoke() = appendCategory()

    private fun appendCategory() {
        viewModel.cardNumber = StringBuilder().run {
            append(viewModel.cardNumber)
            // The comma goes only between entries: an empty value becomes "Food", and "Food" then
            // becomes "Food,Taxi".
            if (viewModel.cardNumber.isNotEmpty()) {
                append(",")
            }
            append(category.name)
        }.toString()
    }
}
