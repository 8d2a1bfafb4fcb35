/*
 * Shows a snackbar whose whole body is a custom SnackbarView, built on the Material
 * BaseTransientBottomBar. make finds a host parent from any view and inflates the layout. The
 * constructor then clears the bar's background and padding, and setupSnackbar applies the text,
 * close button and listeners.
 */
package com.lanbevan.core.view.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.resources3.LayoutRes
import app.ui.snackbar.findSnackbarParent
import app.ui.snackbar.setupSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackbar(
    parent: ViewGroup,
    content: SnackbarView
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

    /**
     * The transparent background and zero padding leave only the inflated layout's own look
     * visible.
     */
    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    companion object {

        fun make(
            view: View,
            text: String,
            showCloseButton: Boolean = false,
            onClickListener: () -> Unit = {},
            onCloseListener: () -> Unit = {}
        ): CustomSnackbar {
            // Fails at once with IllegalArgumentException when no host parent is found.
            val parent = view.findSnackbarParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val customView = LayoutInflater.from(view.context).inflate(
                LayoutRes.layout_snackbar,
                parent,
                false
            ) as SnackbarView
            return CustomSnackbar(parent, customView).setupSnackbar(
                text,
                showCloseButton,
                onClickListener,
                onCloseListener
            )
        }
    }
}
