/*
 * Pin entry view that switches between the real EditText and an overlay of asterisks.
 * contentVisible holds the mode. hideContent and showContent each return early if the view is
 * already in the requested mode, so modeListener fires only on actual changes. Typing sets the
 * overlay to one star per character, so its length matches the hidden text.
 */
package com.lanbevan.coinkeeper3.utils

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrInvisible

/**
 * Pin code entry with the ability to hide it (yay)
 */
class PinCodeField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val inputField: EditText by lazy { findViewById<EditText>(IdRes.pinCodeEditText) }
    private val image: ImageView by lazy { findViewById<ImageView>(IdRes.pinCodeEndImage) }
    private val overlay: TextView by lazy { findViewById<TextView>(IdRes.pinCodeOverlay) }

    /**
     * True before init so that the first hideContent call is not skipped by its guard.
     */
    private var contentVisible = true

    var modeListener: ((Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes.pin_code_field, this)
        inputField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                overlay.text = "*".repeat(s.length)
            }
        })
        // Tapping the masked overlay only reveals the pin, while the end image toggles both ways.
        overlay.setOnDebouncedClickListener { showContent() }
        image.setOnDebouncedClickListener { setContentVisible(!contentVisible) }

        // The field starts hidden. This runs before any modeListener can be assigned, so the first
        // switch notifies nobody.
        hideContent()
    }

    private fun hideContent() {
        if (!contentVisible) return

        contentVisible = false
        image.setImageResource(DrawableResources.ic_login_hide)
        inputField.setVisibleOrInvisible(false)
        overlay.setVisibleOrInvisible(true)

        modeListener?.invoke(false)
    }

    private fun showContent() {
        if (contentVisible) return

        contentVisible = true
        image.setImageResource(DrawableResources.ic_login_show)
        inputField.setVisibleOrInvisible(true)
        inputField.requestFocus()
        overlay.setVisibleOrInvisible(false)

        modeListener?.invoke(true)
    }

    fun setContentVisible(contentVisible: Boolean) {
        if (contentVisible) showContent() else hideContent()
    }
}
