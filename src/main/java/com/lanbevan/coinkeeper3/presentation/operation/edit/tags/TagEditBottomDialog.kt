/*
 * Shows a full-width dialog for editing a tag name and passes the entered text, together with the
 * original tag, to doneListener before dismissing. The done icon and the keyboard action both go
 * through submitTag, and both are gated by the text being non-blank. The dialog also closes on a
 * tap outside the inner layout or when the keyboard hides; a global layout listener on the root
 * view watches for the keyboard. That listener is attached and detached by a lifecycle observer
 * that onCreate builds and that is registered on the host activity only between the dialog's
 * onStart and onStop.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.resources2.R
import com.lanbevan.coinkeeper3.utils.SimpleTextWatcher
import com.lanbevan.coinkeeper3.utils.extensions.showKeyboard
import com.lanbevan.core.utils.setEditorActionListenerWithAction
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.model.Tag

class TagEditBottomDialog(
    private val originalTag: Tag,
    private val doneListener: (name: String, tag: Tag) -> Unit,
    private val activity: FragmentActivity
) : Dialog(activity, R.style.MatchParentNoBackgroundDialogTheme) {
    private var lifecycleObserver: LifecycleObserver? = null

    override fun onStart() {
        super.onStart()
        // The observer is built in onCreate, which Dialog runs before its first onStart. Adding it
        // to an activity that is already started brings it up to that state, so its ON_START hook
        // registers the keyboard listener right away.
        lifecycleObserver?.let { activity.lifecycle.addObserver(it) }
    }

    override fun onStop() {
        super.onStop()
        lifecycleObserver?.let { activity.lifecycle.removeObserver(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tag_edit_bottom_layout)

        // The root fills the window, so a tap anywhere outside the inner layout dismisses the
        // dialog.
        findViewById<FrameLayout>(R.id.tagEditRootLayout).setOnDebouncedClickListener { dismiss() }
        // Keeps an empty or whitespace-only name from being submitted. The text watcher updates
        // this state as the user types.
        setDoneIconEnabled(originalTag.name.isNotBlank())
        findViewById<ImageView>(R.id.tagEditDoneIcon).setOnDebouncedClickListener {
            submitTag()
        }
        // This no-op listener consumes taps inside the sheet, so they do not fall through to the
        // root and dismiss the dialog.
        findViewById<ConstraintLayout>(R.id.tagEditBottomLayout).setOnClickListener { onBackgroundClick(it) }
        val text = findViewById<EditText>(R.id.tagEditEditText)
        text.setText(originalTag.name)
        // Places the cursor after the existing name.
        text.setSelection(originalTag.name.length)
        text.setOnFocusChangeListener { view, hasFocus -> onTextFocusChanged(text, view, hasFocus) }
        val keyboardListener = KeyboardVisibilityListener(text, this)

        lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun start() = text.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun stop() = text.rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        }

        // The keyboard action submits only while the done icon is enabled, so blank names are
        // blocked here as well.
        text.setEditorActionListenerWithAction {
            if (findViewById<ImageView>(R.id.tagEditDoneIcon).isEnabled) {
                submitTag()
            }
        }
        text.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setDoneIconEnabled(s.toString().isNotBlank())
            }
        })
    }

    private fun onBackgroundClick(view: View) = Unit

    private fun onTextFocusChanged(text: EditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Posting delays showing the keyboard until the focus change has finished.
            text.post { text.showKeyboard() }
        }
    }

    private fun submitTag() {
        // The raw, untrimmed text is reported alongside the unchanged original tag; the caller
        // decides what to do with them.
        doneListener(findViewById<EditText>(R.id.tagEditEditText).text.toString(), originalTag)
        dismiss()
    }

    private fun setDoneIconEnabled(enabled: Boolean) {
        findViewById<ImageView>(R.id.tagEditDoneIcon).isEnabled = enabled
        // The disabled state is shown by dimming the icon to 30% opacity.
        findViewById<ImageView>(R.id.tagEditDoneIcon).alpha = if (enabled) 1f else 0.3f
    }

    // Dismisses the dialog once the visible window height returns to its initial value (keyboard hidden).
    class KeyboardVisibilityListener(
        private val view: View,
        private val dialog: TagEditBottomDialog
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Whether the last handled layout pass found the visible height below baseHeight.
         */
        private var keyboardShown = false
        /**
         * Zero means not yet measured; the first layout pass sets it.
         */
        private var baseHeight = 0
        private var lastDiff = 0

        /**
         * Example: the first pass measures 2000 px and saves it as baseHeight. When the keyboard
         * opens the height drops to 1200 px, the difference of 800 counts as shown, and nothing
         * else happens. Back at 2000 px the difference is 0, so the keyboard counts as hidden and
         * the dialog is dismissed.
         */
        override fun onGlobalLayout() {
            val bounds = Rect()
            view.rootView.getWindowVisibleDisplayFrame(bounds)
            val r = bounds.height()
            if (baseHeight == 0) {
                baseHeight = r
            }
            val heightDiff = baseHeight - r
            val shown = heightDiff > 0
            // Skips layout passes where neither the keyboard state nor the height difference
            // changed.
            if (shown == keyboardShown && lastDiff == heightDiff) return
            keyboardShown = shown
            if (!shown) {
                // Hiding the keyboard closes the whole dialog.
                dialog.dismiss()
            }
        }
    }
}
