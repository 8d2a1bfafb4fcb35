package com.lanbevan.coinkeeper3.presentation.operation.edit

import io.reactivex.rxkotlin.addTo
import com.lanbevan.core.operation.edit.EditOperationUiModel
import io.reactivex.functions.Consumer
internal class StateSubscriber(
    private val activity: EditOperationActivity,
    private val disposables: io.reactivex.disposables.CompositeDisposable
) : Consumer<EditOperationUiModel> {

    /**
     * The incoming model is never read: every accepted value opens the same four subscriptions
     * again.
     */
    override fun accept(it: EditOperationUiModel) {
        subscribeState(
            it = it
        )
    }

    // Each subscription is collected into the shared disposables.
    private fun subscribeState(
        it: EditOperationUiModel
    ) {
        activity.tagListViewModel.state().subscribe(
                TagModelConsumer(
                    activity = activity
                )
            ).addTo(disposables)
        // Tag selection changes reach the presenter on the main thread, paired with the activity's current date.
        activity.tagsViewModel.state.observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe(
                PresenterUpdateConsumer(
                    activity = activity
                )
            ).addTo(disposables)
        activity.secondViewModel.state.subscribe(
                SecondModelConsumer(
                    activity = activity
                )
            ).addTo(disposables)
        // The amount stream too reaches its consumer on the main thread.
        activity.amountViewModel.state.observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe(
                ThirdModelConsumer(
                    activity = activity
                )
            ).addTo(disposables)
    }
}
