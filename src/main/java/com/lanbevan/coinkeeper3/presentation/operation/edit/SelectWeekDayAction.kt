/*
 * Turns a tap on a weekday view into an OperationItem dispatch, taking the WeekDay from the view's
 * tag.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import actions.OperationItem
import android.view.View
import com.lanbevan.database.entity.WeekDay

internal class SelectWeekDayAction(
    private val view: View,
    private val activity: EditOperationActivity
) : () -> Unit {

    override fun invoke() {
        // A null tag, or a tag of another type, gives null, and nothing is dispatched.
        val weekDay = view.tag
            .let { it as? WeekDay }

        if (weekDay != null) {
            activity.viewModel.dispatch(
                OperationItem(
                    payload = weekDay
                )
            )
        }
    }
}
