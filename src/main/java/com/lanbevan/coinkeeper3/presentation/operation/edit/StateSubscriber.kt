package com.lanbevan.coinkeeper3.presentation.operation.edit

import com.lanbevan.core.operation.edit.EditOperationUiModel
import ge.f_2

internal class StateSubscriber(
    private val activity: EditOperationActivity,
    private val disposables: ee.a_2
) : f_2<EditOperationUiModel> {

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
        ne.a_2.a(
            activity.tagListViewModel.state().c1(
                TagModelConsumer(
                    activity = activity
                )
            ),
            disposables
        )
        // Tag selection changes reach the presenter, paired with the activity's current date.
        ne.a_2.a(
            activity.tagsViewModel.state.c1(
                PresenterUpdateConsumer(
                    activity = activity
                )
            ),
            disposables
        )
        ne.a_2.a(
            activity.secondViewModel.state.c1(
                SecondModelConsumer(
                    activity = activity
                )
            ),
            disposables
        )
        // Only the amount stream passes through F0 before its consumer is attached.
        ne.a_2.a(
            activity.amountViewModel.state.F0(
                de.a_2.b()
            ).c1(
                ThirdModelConsumer(
                    activity = activity
                )
            ),
            disposables
        )
    }
}
