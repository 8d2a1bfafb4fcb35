/*
 * Provides the content view for CustomSnackbar: a ConstraintLayout that fills itself from
 * view_snackbar and serves as its own ContentViewCallback, so CustomSnackbar passes it as both
 * arguments to BaseTransientBottomBar.
 */
package com.lanbevan.core.view.snackbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.LayoutRes
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        inflate(context, LayoutRes.view_snackbar, this)
    }

    // Content animations are not used
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
