/*
 * Shifts the card input and done button up by the keyboard height, and adds that height as bottom
 * margin on the list while the keyboard is shown. The first measured visible height is kept as the
 * baseline. Any later shrink of the visible frame is read as the keyboard. Work runs only when
 * visibility or height changes. When the keyboard goes away, everything is reset and the view
 * model gets KeyboardHidden.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.lanbevan.coinkeeper3.utils.extensions.setBottomMargin
import kotlinx.android.synthetic.main.activity_select_pattern.*

/** Lifts the card input and the done button above the soft keyboard while it is shown. */
class KeyboardLayoutListener(
    private val rootChild: View,
    private val activity: SelectPatternActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var previousHeight = 0
    private var keyboardVisible = false
    private var lastKeyboardHeight = 0

    override fun onGlobalLayout() {
        val rect = Rect()
        rootChild.rootView.getWindowVisibleDisplayFrame(rect)
        val currentHeight = rect.bottom - rect.top
        // The first layout fixes the baseline, so it assumes the keyboard is hidden then. That
        // pass gives height 0 and changes nothing.
        if (previousHeight == 0) {
            previousHeight = currentHeight
        }
        // Example: baseline 1920 and visible 1200 give 720, so both views move by -720 and the
        // list gets a 720 margin. A frame taller than the baseline gives a negative value, which
        // is treated as hidden.
        val keyboardHeight = previousHeight - currentHeight
        val visible = keyboardHeight > 0
        if (visible != keyboardVisible || lastKeyboardHeight != keyboardHeight) {
            keyboardVisible = visible
            lastKeyboardHeight = keyboardHeight
            if (visible) {
                activity.cardSelectionLayout.translationY = -keyboardHeight.toFloat()
                activity.doneView.translationY = -keyboardHeight.toFloat()
                activity.recyclerView.setBottomMargin(keyboardHeight)
            } else {
                activity.cardSelectionLayout.translationY = 0f
                activity.doneView.translationY = 0f
                activity.recyclerView.setBottomMargin(0)
                activity.viewModel.handleEvent(SelectPatternEvent.KeyboardHidden)
            }
        }
    }
}
