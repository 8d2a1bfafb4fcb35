/*
 * Coordinator behavior that lifts the attached view above a Snackbar. layoutDependsOn makes
 * Snackbar layouts the dependency, and onDependentViewChanged recomputes the offset on each move.
 */
package com.lanbevan.coinkeeper3.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * This class controls the animation of floating action button on snackbar appears.
 */
class FloatingBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
    ): Boolean {
        // The offset is never positive. A 48px snackbar at translationY 0 gives -48, which lifts
        // the child; once the snackbar has slid down by its full height, the offset is 0.
        child.translationY = minOf(0f, dependency.translationY - dependency.height)
        return true
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
            dependency is Snackbar.SnackbarLayout
}
