/*
 * Smooth scroller whose horizontal snapping lines up the target item's end edge with the list's
 * end edge.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import androidx.recyclerview.widget.LinearSmoothScroller

class DateSnapScroller internal constructor(
    activity: EditOperationActivity
) : LinearSmoothScroller(activity) {

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
