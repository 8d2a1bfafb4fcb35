/*
 * Hosts the history search bar inside a FrameLayout and ties it to a HistorySearchViewModel. The
 * view model is resolved from Koin on first use, with the host activity as its parameter. User
 * input becomes events sent to the view model: text edits, focus changes, chip and reset clicks,
 * the clear button and the date picker button. While the frame is attached to a window it
 * subscribes to the view model's state stream, and StateObserver hands each state to applyState to
 * render it. The subscription is dropped again when the frame is detached.
 */
package com.lanbevan.coinkeeper3.presentation.history_search

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipAdapter
import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipDiffCallback
import com.lanbevan.coinkeeper3.utils.SimpleTextWatcher
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.databinding.ItemHistorySearchBinding
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.resources2.IdRes
import io.reactivex.rxkotlin.addTo

class HistorySearchFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout (context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent; the root is added to this frame in the init block.
     */
    private val binding = ItemHistorySearchBinding.inflate(LayoutInflater.from(context))

    // The injector and the host activity are taken right away, the view model is resolved on first use
    private val viewModel: HistorySearchViewModel by run {
        val params = { emptyArray<Any>() }
        val di = InjectorHolder.injector
        val activity = this.getFragmentActivity()
        lazy {
            // Koin's global context supplies the instance, with the activity captured at
            // construction as the first definition parameter.
            GlobalContext.get()
                .get<HistorySearchViewModel>(HistorySearchViewModel::class, null) { parametersOf(activity, *params()) }
        }
    }
    /**
     * Each chip click or reset click becomes an event; the adapter is only set on the recycler in
     * onAttachedToWindow.
     */
    private val chipsAdapter = ChipAdapter(
        clickListener = { type, isLocked -> viewModel.sendEvent(ChipClicked(type, isLocked)) },
        resetClickListener = { type -> viewModel.sendEvent(ResetChipClicked(type)) }
    )

    /**
     * Sends the whole current text after every change. This includes the programmatic clear in
     * applyState, so the view model sees those edits too.
     */
    private val searchTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            viewModel.sendEvent(SearchTextChanged(s.toString()))
        }
    }

    init {
        addView(binding.root)
        // The frame takes its parent's full width and wraps its content height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Keeps at most one state subscription per attachment; the attached flag stops a second
        // call from subscribing twice before a detach.
        val listener = object : OnAttachStateChangeListener {
            private val disposables = CompositeDisposable()
            private var attached = false

            override fun onViewAttachedToWindow(v: View) {
                if (!attached) {
                    attached = true
                    // Stream errors go to ErrorLogger, which rethrows instead of logging while the
                    // app-state flag is set.
                    viewModel.state().subscribe(StateObserver(this@HistorySearchFrame), ErrorLogger)
                        .addTo(disposables)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                attached = false
                // clear() disposes the current subscription but leaves the container usable, so
                // the next attach can subscribe again. After dispose(), anything added later would
                // be disposed immediately.
                disposables.clear()
            }
        }
        addOnAttachStateChangeListener(listener)
        // The listener only hears attachments that happen after it is added, so an already
        // attached frame is subscribed here by hand.
        if (isAttachedToWindow) listener.onViewAttachedToWindow(this)
    }

    /**
     * Title and close button show only outside old-main mode, while the date picker widgets show
     * only in it. For example, isOldMain=true hides the title and shows the date picker.
     */
    internal fun applyState(state: HistorySearchUiModel) {
        binding.historyTitle.isVisible = !state.isOldMain
        binding.closeHistory.isVisible = !state.isOldMain
        binding.cleanSearchText.isVisible = state.isPossibleToClean
        // Clearing the text fires afterTextChanged, which sends SearchTextChanged with an empty
        // query.
        if (state.shouldCleanTextSearch) binding.searchField.text.clear()
        // A null hint clears the hint; any other hint also hides the keyboard first.
        when (val hint = state.hint) {
            null -> binding.searchField.hint = ""
            else -> {
                binding.searchField.hideKeyboard()
                binding.searchField.setHint(hint)
            }
        }
        binding.datePicker.isVisible = state.isOldMain
        binding.datePickerSearchBackground.isVisible = state.isOldMain
        // datePickerTintColor is a color resource id, resolved against this view's context.
        binding.datePicker.setColorFilter(ContextCompat.getColor(context, state.datePickerTintColor))
        // The lock badge needs both the locked flag and old-main mode.
        binding.datePickerLock.isVisible = state.datePickerIsLocked && state.isOldMain
        // The diff must be computed against the adapter's old items before setItems replaces them.
        // On the first state the old list is empty, so every chip is dispatched as an insert.
        val result = DiffUtil.calculateDiff(ChipDiffCallback(chipsAdapter.items.orEmpty(), state.chips))
        chipsAdapter.setItems(state.chips)
        result.dispatchUpdatesTo(chipsAdapter)
    }

    /**
     * Reports lost focus to the view model and scrolls the chip row back to the first chip.
     */
    override fun clearFocus() {
        viewModel.sendEvent(SearchFieldInFocus(false))
        findViewById<RecyclerView>(IdRes.chipsRecycler).scrollToPosition(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps repeated attachments from registering the same watcher
        // twice.
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        binding.searchField.addTextChangedListener(searchTextWatcher)
        binding.searchField.setOnFocusChangeListener { _, hasFocus ->
            viewModel.sendEvent(SearchFieldInFocus(hasFocus))
        }
        // Debounced, so rapid repeated taps are not all sent as separate events.
        binding.cleanSearchText.setOnDebouncedClickListener {
            viewModel.sendEvent(ClearSearchQuery.INSTANCE)
        }
        binding.datePicker.setOnDebouncedClickListener {
            viewModel.sendEvent(SubmitSearch.INSTANCE)
        }
        binding.chipsRecycler.adapter = chipsAdapter
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Clearing the field's focus fires its focus listener, which sends
        // SearchFieldInFocus(false).
        if (!hasWindowFocus) binding.searchField.clearFocus()
    }

    /**
     * Sends CloseSearch; the view model decides what the reset clears.
     */
    fun resetSearch() {
        viewModel.sendEvent(CloseSearch.INSTANCE)
    }

    fun setIsOldMain(isOldMain: Boolean) {
        viewModel.sendEvent(SetIsOldMain(isOldMain))
    }

}
