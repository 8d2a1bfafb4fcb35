/*
 * Places and styles a CustomSnackbar. findSnackbarParent picks the view group to host it.
 * setupSnackbar passes everything to styleSnackbar, which makes the snackbar stay until dismissed
 * and pins it to the top. It then picks the background by the orange flag or by night resources,
 * sets the icon and the text, and wires two click paths. The close button and a tap on the body
 * both call onCloseListener and then dismiss(). A tap on the body first calls onClickListener as
 * well.
 */
package app.ui.snackbar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.lanbevan.coinkeeper3.R
import app.resources3.IdRes
import com.lanbevan.core.utils.isNightResources
import com.lanbevan.core.view.snackbar.CustomSnackbar
import com.google.android.material.snackbar.Snackbar

// Walks up the hierarchy: a CoordinatorLayout or the content frame wins, else the topmost FrameLayout seen.
fun View?.findSnackbarParent(): ViewGroup? {
    // The search starts at the receiver itself. A null receiver runs the loop once and returns
    // null.
    var parent: View? = this
    var fallback: ViewGroup? = null
    do {
        if (parent is CoordinatorLayout) return parent
        if (parent is FrameLayout) {
            // The fallback is overwritten at each FrameLayout passed on the way up, so the
            // outermost one is kept.
            if (parent.id == android.R.id.content) return parent else fallback = parent
        }
        parent = parent?.parent as? View
    } while (parent != null)
    return fallback
}

fun CustomSnackbar.setupSnackbar(
    text: String,
    orange: Boolean,
    onClickListener: () -> Unit,
    onCloseListener: () -> Unit
): CustomSnackbar {
    return this.styleSnackbar(text, orange, onClickListener, onCloseListener)
}

private fun CustomSnackbar.styleSnackbar(
    text: String,
    orange: Boolean,
    onClickListener: () -> Unit,
    onCloseListener: () -> Unit
): CustomSnackbar {
    duration = Snackbar.LENGTH_INDEFINITE

    // FrameLayout params are tried first. A view under a CoordinatorLayout throws
    // ClassCastException and takes the second branch. Params of any other type throw again from
    // the catch.
    try {
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    } catch (e: ClassCastException) {
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    }

    // The orange flag wins over night mode. Otherwise a dark or gray container is used.
    val backgroundRes = when {
        orange -> R.drawable.container_snackbar_orange
        view.context.isNightResources() -> R.drawable.container_snackbar_dark
        else -> R.drawable.container_snackbar_gray
    }

    view.findViewById<ConstraintLayout>(IdRes.root).background =
        ContextCompat.getDrawable(view.context, backgroundRes)

    // The icon drawable is set as the view's background, not as its image source.
    view.findViewById<ImageView>(IdRes.icon).background = ContextCompat.getDrawable(
        view.context,
        if (orange) R.drawable.ic_snackbar_orange else R.drawable.ic_snackbar_blue
    )

    view.findViewById<TextView>(IdRes.text).text = text

    view.findViewById<ImageView>(IdRes.close).setOnClickListener {
        onCloseListener.invoke()
        dismiss()
    }

    // The order is onClickListener, then onCloseListener, then dismiss(), so close handling runs
    // on both paths.
    view.setOnClickListener {
        onClickListener.invoke()
        onCloseListener.invoke()
        dismiss()
    }

    return this
}
