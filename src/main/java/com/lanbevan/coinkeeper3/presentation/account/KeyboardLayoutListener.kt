/*
 * Measures the window's visible frame on each global layout pass and shifts the done button so the
 * soft keyboard does not cover it; KeyboardLayoutObserver adds and removes this listener.
 */
package com.lanbevan.coinkeeper3.presentation.account

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlinx.android.synthetic.main.activity_edit_account.doneView

class KeyboardLayoutListener(
    private val view: View,
    private val activity: EditAccountActivity,
    owner: EditAccountActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The visible height from the first layout pass, treated as the height with the keyboard
     * closed.
     */
    private var baseHeight: Int = 0
    private var keyboardShown = false
    private var lastOffset = 0

    // Moves the done button up by the height the soft keyboard takes from the visible frame.
    override fun onGlobalLayout() {
        val re = Rect()
        view.rootView.getWindowVisibleDisplayFrame(re)
        val height = re.bottom - re.top
        if (baseHeight == 0) {
            baseHeight = height
        }
        // Example: baseHeight 1800 and visible height 1100 give an offset of 700, so the button
        // moves up 700 px. Zero or less means the keyboard is hidden.
        val offset = baseHeight - height
        val hidden = offset <= 0
        val changed = lastOffset != offset
        if (hidden.not() != keyboardShown || changed) {
            keyboardShown = hidden.not()

            if (hidden.not()) {
                activity.doneView.translationY = -offset.toFloat()
            } else {
                activity.doneView.translationY = 0f
            }
        }
    }
}
