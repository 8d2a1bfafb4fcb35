/*
 * Hands each emitted UI model to the fragment, which diffs it and redraws the category list.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

internal class ModelConsumer(
    private val fragment: SelectCategoriesFragment
) : io.reactivex.functions.Consumer<SelectCategoriesUiModel> {
    override fun accept(model: SelectCategoriesUiModel) {
        fragment.render(model)
    }
}
