/*
 * Filter that passes a UI model only while it is not idle: when isIdle is true, the test returns
 * false and the state is dropped.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import com.lanbevan.core.operation.edit.EditOperationUiModel
import io.reactivex.functions.Predicate
internal class NotFinishedPredicate : Predicate<EditOperationUiModel> {

    override fun test(it: EditOperationUiModel): Boolean = isNotFinished(
        it = it
    )

    private fun isNotFinished(
        it: EditOperationUiModel
    ): Boolean = !it.isIdle

    companion object {

        val instance: Predicate<EditOperationUiModel> = NotFinishedPredicate()
    }
}
