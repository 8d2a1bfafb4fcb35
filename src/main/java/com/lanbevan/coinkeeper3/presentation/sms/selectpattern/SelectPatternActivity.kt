/*
 * Screen that lists SMS items and lets the user pick or type a card number. Clicks, text changes
 * and taps on items become SelectPatternEvent calls to the lazily resolved controller. State
 * returns through StateObserver into renderState as previous/current pairs, and effects return
 * through MessageObserver into showMessage. The lifecycle-bound subscriptions and the keyboard
 * listener are both registered from here.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbevan.coinkeeper3.utils.extensions.showKeyboard
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.addTextListener
import com.lanbevan.core.utils.doOnScrollGesture
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.getContentView
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.setEditorActionListenerWithAction
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextAndSelectEnd
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.core.view.SmsBindingSuccessAnimation
import com.lanbevan.domain.utils.Debouncer
import com.lanbevan.domain.utils.emptyToNull
import kotlinx.android.synthetic.main.activity_select_pattern.*
import com.lanbevan.coinkeeper3.R

class SelectPatternActivity : BaseActivity() {

    companion object {

        /**
         * These extra keys must match the ones read by conversationId and by the viewModel
         * parameter lambda.
         */
        fun createIntent(context: Context, conversationId: String, needShowSuccess: Boolean): Intent {
            return Intent(context, SelectPatternActivity::class.java)
                .putExtra("conversation.id", conversationId)
                .putExtra("need.show.success", needShowSuccess)
        }
    }

    // Controller is resolved lazily with the activity, the conversation id and the success flag as parameters
    internal val viewModel by lazy(
        ViewModelInjector(
            InjectorHolder.injector,
            this
        ) { arrayOf(conversationId, intent.getBooleanExtra("need.show.success", false)) }
    )

    /**
     * A missing extra gives an empty string, not null.
     */
    private val conversationId: String
        get() = intent.getStringExtra("conversation.id") ?: ""

    /**
     * The SMS delegate gets an ItemTextClickHandler, so tapping a message's text sends that text
     * as a card number.
     */
    private val adapter by lazy { DelegatingListAdapter(
        DateAdapterDelegate(),
        SmsAdapterDelegate(ItemTextClickHandler(this))
    ) }

    /**
     * If this is null, no keyboard listener is registered and the debounced hide does nothing.
     */
    private val mainContentView: View? by lazy { getContentView() }

    /**
     * Scroll gestures reach this through Debouncer rather than calling hideKeyboard directly on
     * every scroll event.
     */
    private val hideKeyboard = Debouncer(1000) { mainContentView?.hideKeyboard() }

    private val gestureDetector: GestureDetectorCompat by doOnScrollGesture(this) {
        hideKeyboard.emit()
    }

    /**
     * Posting delays registration until after construction and the current main-thread message. A
     * lifecycle observer added late is still brought up to the owner's current state.
     */
    init {
        // Subscriptions are bound to the lifecycle once the activity has been constructed
        Handler(Looper.getMainLooper()).post(
            LifecycleRxSetup(
                owner = this,
                activity = this
            )
        )
    }

    /**
     * Uses synthetic view references, so it must run after wrapInSwipeBack has set the layout.
     */
    private fun initViews() {
        helpView.setOnDebouncedClickListener {
            viewModel
                .handleEvent(SelectPatternEvent.HelpClicked)
        }
        editView.setOnDebouncedClickListener {
            viewModel
                .handleEvent(SelectPatternEvent.ManualEditClicked)
        }
        doneView.setOnDebouncedClickListener {
            viewModel
                .handleEvent(SelectPatternEvent.DoneClicked)
        }
        // With reverse layout, item 0 is drawn at the bottom, as in a chat.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        recyclerView.adapter = adapter
        cardSelectionView.addTextListener {
            viewModel
                .handleEvent(SelectPatternEvent.NotifyCardNumber(it))
        }
        // The keyboard's editor action acts the same as tapping done.
        cardSelectionView.setEditorActionListenerWithAction {
            viewModel
                .handleEvent(SelectPatternEvent.DoneClicked)
        }
        mainContentView?.let {
            val keyboardListener = KeyboardLayoutListener(it, this)
            lifecycle.addObserver(KeyboardLifecycleObserver(it, keyboardListener))
        }
    }

    /**
     * Rebuilds the text from a plain string, which drops any existing spans, then colours
     * start..end.
     */
    @Suppress("SameParameterValue")
    private fun highlightRange(view: TextView, start: Int, end: Int) {

        val text = SpannableString(view.text.toString())
        text.setSpan(BackgroundColorSpan(0x801576EF.toInt()), start, end, 0)
        text.setSpan(ForegroundColorSpan(Color.WHITE), start, end, 0)
        view.text = text
    }

    @Suppress("unused")
    private fun onHintAgreed(dialog: DialogInterface, which: Int) {
    }

    private fun showChatHintDialog(hintMessage: String) {
        val textView = TextView(this)
        with(textView) {
            text = hintMessage
            // setSpan needs end within the text, so the hint text must be at least 12 characters
            // long.
            highlightRange(view = this, start = 6, end = 12)
            setBackgroundResource(R.drawable.bg_sms)
            textSize = 16f
            setTextColor(Color.BLACK)
            setPadding(16.dpToPxInt(), 8.dpToPxInt(), 16.dpToPxInt(), 8.dpToPxInt())
        }

        // The padded container makes the bubble the dialog's custom view, shown under the fixed
        // hint message.
        val container = FrameLayout(this)
        with(container) {
            setPadding(16.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt())
            addView(textView)
        }

        AlertDialog.Builder(this)
            .setMessage(R.string.importsms_chat_popup_hint)
            .setView(container)
            .setPositiveButton(R.string.common_agreement, this::onHintAgreed)
            .show()
    }

    private fun onEffectAgreed(dialog: DialogInterface, which: Int) {
    }

    /**
     * Failed shows an alert with its message, and Loaded shows the chat hint built from its text.
     * Saved plays the success animation and then sends Retry.
     */
    internal fun showMessage(message: SelectPatternEffect) {
        when (message) {
            is SelectPatternEffect.Failed -> {
                AlertDialog.Builder(this)
                    .setMessage(message.message)
                    .setPositiveButton(R.string.common_agreement, this::onEffectAgreed)
                    .show()
            }
            is SelectPatternEffect.Loaded -> {
                showChatHintDialog(message.text)
            }
            is SelectPatternEffect.Saved -> {
                SmsBindingSuccessAnimation.show(this) {
                    viewModel.handleEvent(SelectPatternEvent.Retry)
                }
            }
        }
    }

    /**
     * isInitialState only ever shows contentGroup and never hides it. wasManualEdit is the
     * previous state's mode and is compared with the new one to drive the keyboard.
     */
    internal fun renderState(isInitialState: Boolean, wasManualEdit: Boolean, viewState: SelectPatternUiModel) {
        if (isInitialState) {
            contentGroup.setVisibleOrGone(true)
        }

        titleView.text = viewState.title

        // The old list is captured before replacement so DiffUtil can compare old with new. Move
        // detection is off.
        val oldItems = adapter.items.orEmpty()
        adapter.items = viewState.items
        DiffUtil.calculateDiff(SmsItemDiffCallback(oldItems, viewState.items), false)
            .dispatchUpdatesTo(adapter)

        // isManualEdit switches between the done button and the card input, so exactly one of them
        // is visible.
        with(doneView) {
            isEnabled = viewState.isDoneEnabled
            setVisibleOrGone(!viewState.isManualEdit)
        }
        with(cardSelectionLayout) {
            setVisibleOrGone(viewState.isManualEdit)
            // An empty error becomes null, which clears the field's error.
            error = viewState.editError.emptyToNull()
        }
        with(cardSelectionView) {
            setTextAndSelectEnd(viewState.selection)
        }

        // The keyboard reacts only to mode transitions. For example, false→true shows it,
        // true→false hides it, and an unchanged mode leaves it alone.
        if (!wasManualEdit && viewState.isManualEdit) {
            cardSelectionView.showKeyboard()
        }
        if (wasManualEdit && !viewState.isManualEdit) {
            cardSelectionView.hideKeyboard()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout must be in place before initViews touches its views.
        wrapInSwipeBack(R.layout.activity_select_pattern)
        addBackPressedCallback {
            finishActivity()
        }
        initViews()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // If the gesture detector returns true, the event is consumed and never reaches the views.
        return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev)
    }

}
