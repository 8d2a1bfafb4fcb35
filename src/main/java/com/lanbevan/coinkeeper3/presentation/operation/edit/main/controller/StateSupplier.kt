/*
 * Builds the screen's state stream by merging input events with other view model streams. Each
 * value is folded into an EditOperationUiModel through reduce, and one shared result goes to all
 * subscribers.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import io.reactivex.Observable
import com.lanbevan.core.operation.edit.EditOperationUiModel

@Suppress("RemoveExplicitTypeArguments")
internal class StateSupplier(
    private val viewModel: EditOperationViewModelImpl
) : () -> Observable<EditOperationUiModel> {

    override fun invoke(): Observable<EditOperationUiModel> {
        // Raw events pass through inputTransformer before they are merged.
        val inputEvents = viewModel.events.compose(viewModel.inputTransformer)

        // scan emits the idle model first, then folds each value in, and distinctUntilChanged
        // drops a model equal to the one before it. replay(1).refCount() shares one upstream
        // subscription, so a new subscriber gets the latest model at once.
        return Observable
                .merge(
                        inputEvents,
                        viewModel.disposableStateStream,
                        viewModel.tooltips,
                        viewModel.licenseState
                )
                .scan<EditOperationUiModel>(EditOperationUiModel.createIdle(), viewModel::reduce)
                .distinctUntilChanged()
                .let { viewModel.transformEvents(it) }
                .replay(1)
                .refCount()
    }
}
