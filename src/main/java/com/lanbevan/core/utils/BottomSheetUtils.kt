/*
 * Makes a bottom sheet dialog open fully expanded at full display height. The extension sets the
 * expanded state at once and returns the same dialog for chaining. A show listener then sizes the
 * sheet view to the screen's pixel height once the dialog appears.
 */
package com.lanbevan.core.utils

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.resources3.IdRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.expandBottomSheet(): BottomSheetDialog {
    this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    val maxHeight = Resources.getSystem().displayMetrics.heightPixels

    setOnShowListener { dialogInterface -> setSheetHeight(maxHeight, dialogInterface) }

    return this
}

private fun setSheetHeight(maxHeight: Int, dialogInterface: DialogInterface) {
    val bottomSheetDialog = dialogInterface as BottomSheetDialog
    val bottomSheet = bottomSheetDialog.findViewById<View>(IdRes.design_bottom_sheet)
    if (bottomSheet != null) {
        val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = maxHeight
        bottomSheet.layoutParams = layoutParams
        // With the peek height equal to the full height, even the collapsed state shows the whole
        // sheet.
        BottomSheetBehavior.from(bottomSheet).peekHeight = maxHeight
    }
}
