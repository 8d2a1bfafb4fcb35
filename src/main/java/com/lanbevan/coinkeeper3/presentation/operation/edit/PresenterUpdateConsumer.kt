/*
 * Pushes the tag selection to the presenter: only selectedTags comes from the model, and the date
 * is read from the activity at each emission.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import io.reactivex.functions.Consumer
import selection.NewAccountPromoViewModel

internal class PresenterUpdateConsumer(
    private val activity: EditOperationActivity
) : Consumer<NewAccountPromoViewModel> {

    override fun accept(it: NewAccountPromoViewModel) {
        activity.presenter.update(
            selectedTags = it.selectedTags,
            date = activity.currentDate
        )
    }
}
