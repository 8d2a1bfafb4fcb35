/*
 * Shows a bottom-sheet dialog where the user picks one option for a selector type, with the
 * current item passed in through the fragment arguments. The view model is built from those two
 * argument values. The sheet sends close, submit and row clicks to it as events. Each new state it
 * emits redraws the list and title, and can also dismiss the sheet or hand the chosen item and
 * type back to EditOperationActivity first. Build instances with newInstance, because the lazy
 * argument reads expect both keys to be present.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.selector

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.databinding.RepeatableSelectorBottomSheetBinding
import app.model.SelectorItemUi
import app.resources2.StyleIds
import com.lanbevan.coinkeeper3.presentation.operation.edit.EditOperationActivity
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxkotlin.addTo
class RepeatableSelectorBottomSheet : BottomSheetDialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Read on first access from the arguments set in newInstance; the cast is to a non-null type,
     * so a fragment created without these arguments throws here.
     */
    private val selectedType: RepeatableSelectorType by lazy {
        arguments?.getSerializable(KEY_SELECTED_TYPE) as RepeatableSelectorType
    }
    private val selectedItem: SelectorItem by lazy {
        arguments?.getSerializable(KEY_SELECTED_ITEM) as SelectorItem
    }

    /**
     * The factory lambda passes the type and the item in the same order as the first two
     * parameters of RepeatableSelectorViewModel.
     */
    private val viewModel: RepeatableSelectorViewModel by InjectorHolder.injector.injectFromFragment(this) {
        arrayOf(selectedType, selectedItem)
    }

    /**
     * Set in onCreateView and cleared in onDestroy; while it is null, the safe calls in initViews
     * and updateView do nothing.
     */
    private var binding: RepeatableSelectorBottomSheetBinding? = null

    override fun getTheme(): Int {
        return StyleIds.BottomSheetDialogTheme
    }

    init {
        // Posting moves the observer registration out of the constructor and onto a later
        // main-thread turn.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    // distinctUntilChanged drops states equal to the previous one, so updateView
                    // runs only when some field of the UI model changes; the subscription goes
                    // into the observer's container.
                    viewModel.state().distinctUntilChanged().subscribe(::updateView).addTo(this)
                }
            )
        }
    }

    private fun updateView(state: RepeatableSelectorUiModel) {
        // Closing reports nothing back to the host.
        if (state.shouldCloseWithOutSaving) {
            dismiss()
        }

        // The safe cast means only an EditOperationActivity host receives the choice; with any
        // other host the let block is skipped, and dismiss with it.
        if (state.shouldSubmit) {
            (requireActivity() as? EditOperationActivity)?.let {
                with(it) {
                    onSelectorItemChosen(state.selectedItem, state.selectedType)
                    dismiss()
                }
            }
        }

        // The list and title are still refreshed on the same emission that dismisses the sheet.
        adapter.setItems(state.items)
        binding?.title?.setText(state.title)
    }

    /**
     * The click lambda's parameter is also named viewModel, so the qualified this@ reference is
     * needed to reach the fragment's view model.
     */
    private val adapter = DelegatingListAdapter<SelectorItemUi>(
        SelectorItemAdapterDelegate { viewModel ->
            this@RepeatableSelectorBottomSheet.viewModel.sendEvent(
                OptionSelected(viewModel.item)
            )
        }
    )

    /**
     * Must run after binding is assigned, or binding?.run skips all of the wiring.
     */
    fun initViews() {
        binding?.run {
            closeButton.setOnDebouncedClickListener {
                viewModel.sendEvent(FinishSelection.INSTANCE)
            }
            submitButton.setOnDebouncedClickListener {
                viewModel.sendEvent(AddItemClicked.INSTANCE)
            }
            recyclerViewItems.adapter = adapter
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Together these open the sheet fully expanded, and dragging it down hides it rather
            // than stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // From API 30 the window is allowed to draw behind the system bars; older versions
            // resize the window for the keyboard instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.setDecorFitsSystemWindows(false)
            } else {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RepeatableSelectorBottomSheetBinding.inflate(inflater, container, false)
            .also {
                // The binding is stored before initViews in the next block, because initViews
                // reads it.
                binding = it
            }
            .also {
                initViews()

                @Suppress("DEPRECATION")
                dialog
                    ?.window
                    ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            .root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {

        /**
         * Returned by getTag, for use as a fragment-manager tag.
         */
        private val TAG = RepeatableSelectorBottomSheet::class.java.toString()

        private const val KEY_SELECTED_TYPE = "selected_type"
        private const val KEY_SELECTED_ITEM = "selected_item"

        fun getTag() = TAG

        /**
         * Both values are read back with getSerializable, so both must be Serializable.
         */
        fun newInstance(selectedType: RepeatableSelectorType, selectedItem: SelectorItem) =
            RepeatableSelectorBottomSheet().apply {
                arguments = bundleOf(
                    KEY_SELECTED_TYPE to selectedType,
                    KEY_SELECTED_ITEM to selectedItem
                )
            }
    }
}
