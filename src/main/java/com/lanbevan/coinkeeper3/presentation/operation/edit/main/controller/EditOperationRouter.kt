package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.selector.RepeatableSelectorBottomSheet
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem

/**
 * Screen moves of the edit-operation controller, made on the current activity: the repeat and
 * reminder selectors, and closing with a result that the opener (requests 1002 and 1003) reads.
 */
class EditOperationRouter(private val activityHolder: ActivityTracker) {

    fun changeSelector(type: RepeatableSelectorType, item: SelectorItem) {
        (activityHolder.currentActivity as? FragmentActivity)?.let {
            RepeatableSelectorBottomSheet.newInstance(type, item).show(it.supportFragmentManager, type.name)
        }
    }

    fun close(saved: Boolean) {
        activityHolder.currentActivity?.run {
            setResult(if (saved) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }
}
