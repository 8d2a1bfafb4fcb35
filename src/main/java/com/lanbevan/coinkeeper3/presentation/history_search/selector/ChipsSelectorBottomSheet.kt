/*
 * Shows a bottom-sheet picker for a history-search filter: categories, accounts, income sources,
 * tags or an amount range, chosen by the ChipType in the fragment arguments. The factory methods
 * store the type and either the selected ids or the amount bounds. A fragment-scoped
 * ChipSelectorViewModel is built from these arguments, and each distinct state it emits is drawn
 * by updateView. Taps, text edits and slider moves go back to that view model as events. When a
 * state asks to close with saving, the selection is forwarded to the activity-scoped
 * HistorySearchViewModel and the sheet dismisses.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.selector

import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipsSelectorBottomSheetBinding
import app.resources2.StringIds
import app.resources2.StyleIds
import com.lanbevan.coinkeeper3.presentation.history_search.ApplyAmountFilter
import com.lanbevan.coinkeeper3.presentation.history_search.ApplyChipFilter
import com.lanbevan.coinkeeper3.presentation.history_search.HistorySearchViewModel
import com.lanbevan.coinkeeper3.presentation.operation.edit.TagAdapter
import com.lanbevan.coinkeeper3.utils.extensions.addLengthFilter
import com.lanbevan.core.operation.edit.CategoryAdapter
import com.lanbevan.core.operation.edit.paging.CategoriesFragmentMode
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.chip.ChipType
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.RangeSlider

class ChipsSelectorBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG = ChipsSelectorBottomSheet::class.java.toString()

        /**
         * Builds a picker for a list-based type; selectedIds become the initial selection read
         * back when the view model is created.
         */
        fun newInstance(
            type: ChipType,
            selectedIds: List<String>
        ): ChipsSelectorBottomSheet {
            return ChipsSelectorBottomSheet().apply {
                this.arguments = bundleOf("mode" to type, "selectedIds" to selectedIds)
            }
        }

        /**
         * Builds the amount picker; either bound may be null and is stored that way in the
         * arguments.
         */
        fun newAmountInstance(
            minAmount: Int?,
            maxAmount: Int?
        ): ChipsSelectorBottomSheet {
            return ChipsSelectorBottomSheet().apply {
                this.arguments = bundleOf("mode" to ChipType.AMOUNT, "min" to minAmount, "max" to maxAmount)
            }
        }
    }

    /**
     * Reads lazily because arguments are set after construction; the non-null cast throws if
     * "mode" is missing.
     */
    private val chipType: ChipType by lazy {
        arguments?.getSerializable("mode") as ChipType
    }

    /**
     * The factory receives its parameters in a fixed order (type, selected ids, min, max);
     * list-based instances have no min/max keys and amount instances have no selectedIds, which
     * falls back to an empty list.
     */
    private val viewModel: ChipSelectorViewModel by InjectorHolder.injector.injectFromFragment<ChipSelectorViewModel>(this) {
        val currentSelectedIds = arguments?.getSerializable("selectedIds") as? List<String> ?: emptyList()
        val min = arguments?.getInt("min") ?: Int.MIN_VALUE
        val max = arguments?.getInt("max") ?: Int.MIN_VALUE
        arrayOf(chipType, currentSelectedIds, min, max)
    }

    /**
     * Activity-scoped, so the filter result reaches the host search screen; assigned in
     * onViewCreated.
     */
    private lateinit var historySearchViewModel: HistorySearchViewModel

    private val categoryAdapter: CategoryAdapter =
        CategoryAdapter(
            onClick = { viewModel.sendEvent(ToggleEntityEvent(it.id)) },
            mode = CategoriesFragmentMode.CHIPS_SELECTOR,
        )

    private val tagAdapter: TagAdapter =
        TagAdapter(
            onClick = { viewModel.sendEvent(ToggleTagEvent(it.tag.id)) },
            onEmptyState = { },
            onTagsNotLoaded = {  },
            onTagsIsEmpty = { }
        )

    /**
     * The watchers and the slider listener are kept so each redraw can detach the previous ones
     * before writing new values.
     */
    private var minWatcher: TextWatcher? = null
    private var maxWatcher: TextWatcher? = null
    private var sliderListener: RangeSlider.OnChangeListener? = null

    private var binding: ChipsSelectorBottomSheetBinding? = null

    init {
        // Posting defers adding the observer to a later main-thread message, after the constructor
        // and the apply block in the factory methods have set the arguments that viewModel's
        // factory reads.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver { bag ->
                bag.add(
                    viewModel.state()
                        .distinctUntilChanged()
                        .subscribe { updateView(it) }
                )
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // With skipCollapsed, dragging down hides the sheet instead of stopping at the 460dp
            // peek height, and it opens fully expanded.
            behavior.peekHeight = 460.dpToPxInt()
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // On API 30+ the window draws under the system bars; older versions resize the window
            // for the keyboard so the amount fields stay reachable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.setDecorFitsSystemWindows(false)
            } else {
                @Suppress("DEPRECATION")
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    override fun getTheme(): Int {
        return StyleIds.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChipsSelectorBottomSheetBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = context as FragmentActivity

        historySearchViewModel = InjectorHolder.injector.injectFromActivity<HistorySearchViewModel>(activity).value

        // Returns if the view was not inflated.
        val binding = binding ?: return

        // Picks the title string resource that matches the chip type.
        binding.title.setText(
            when (chipType) {
                ChipType.EXPENSE -> StringIds.common_category
                ChipType.ACCOUNT -> StringIds.create_chart_accounts_subtitle
                ChipType.INCOME -> StringIds.create_chart_income_sources_subtitle
                ChipType.TAG -> StringIds.create_chart_tags_title_subtitle
                ChipType.AMOUNT -> StringIds.create_chart_format_amount
                else -> 0
            }
        )

        binding.submitButtonClose.setOnDebouncedClickListener { this.dismiss() }

        binding.submitButtonShow.setOnDebouncedClickListener { viewModel.sendEvent(SubmitCancelled.INSTANCE) }

        binding.closeButton.setOnDebouncedClickListener { this.dismiss() }

        binding.resetButton.setOnDebouncedClickListener { viewModel.sendEvent(SubmitShowSelected.INSTANCE) }

        // List types use a 4-column grid with top spacing per cell; tags use wrapping rows; the
        // amount views are made visible later by updateView.
        when (chipType) {
            ChipType.EXPENSE,
            ChipType.ACCOUNT,
            ChipType.INCOME ->  {
                binding.recyclerViewItems.visibility = View.VISIBLE

                binding.recyclerViewItems.layoutManager = GridLayoutManager(requireContext(), 4)

                binding.recyclerViewItems.addItemDecoration(ItemSpacingDecoration())

                binding.recyclerViewItems.adapter = categoryAdapter
            }
            ChipType.AMOUNT -> {
            }
            ChipType.TAG -> {
                binding.recyclerViewItems.visibility = View.VISIBLE

                binding.recyclerViewItems.layoutManager =
                    FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)

                binding.recyclerViewItems.adapter = tagAdapter
            }
            else -> Unit
        }
    }

    /**
     * Draws one state, or acts on its close flags. It returns early while binding is null, so
     * emissions that arrive before the view exists are dropped.
     */
    private fun updateView(uiModel: ChipSelectorUiModel) {
        val binding = binding ?: return

        if (uiModel.isIdle) {
            return
        }

        // apply result to the History filter
        if (uiModel.needToCloseWithoutSaving) {
            this.dismiss()
        } else if (uiModel.needToClose) {
            // Save result
            when (chipType) {
                // Only items marked selected are sent; an empty selection sends an empty id list.
                ChipType.EXPENSE,
                ChipType.ACCOUNT,
                ChipType.INCOME ->  historySearchViewModel.sendEvent(
                    ApplyChipFilter(
                        ids = uiModel.entities.filter { it.isSelected }.map { it.id },
                        chipType = chipType,
                    )
                )
                ChipType.TAG -> historySearchViewModel.sendEvent(
                    ApplyChipFilter(
                        ids = uiModel.tags.filter { it.isSelected }.map { it.tag }.map { it.id },
                        chipType = chipType,
                    )
                )
                ChipType.AMOUNT -> historySearchViewModel.sendEvent(
                    ApplyAmountFilter(
                        minAmount = uiModel.minAmount,
                        maxAmount = uiModel.maxAmount,
                    )
                )
                else -> Unit
            }

            this.dismiss()
            return
        }

        binding.progressBar.visibility = View.GONE

        when (chipType) {
            ChipType.EXPENSE,
            ChipType.ACCOUNT,
            ChipType.INCOME ->  {
                categoryAdapter.setCategories(uiModel.entities)
            }
            ChipType.AMOUNT -> {
                binding.amountViews.visibility = View.VISIBLE

                // Each text watcher is removed before setText, so the programmatic text does not
                // echo back as a MinAmount or MaxAmount event and start a loop through the view
                // model.
                minWatcher?.let { binding.editTextMin.removeTextChangedListener(it) }
                // Example: minAmount 100, maxAmount 500, rangeMaxAmount 1000 give the min field
                // bounds 0..500, the max field bounds 100..1000, a slider top of 1000 and thumbs
                // at 100 and 500.
                binding.editTextMin.addLengthFilter(
                    min = 0,
                    max = uiModel.maxAmount,
                )
                binding.editTextMin.setText(uiModel.minAmount.toString())
                // Moves the cursor to the end, because setText resets it to the start.
                binding.editTextMin.setSelection(binding.editTextMin.text.length)

                maxWatcher?.let { binding.editTextMax.removeTextChangedListener(it) }
                binding.editTextMax.addLengthFilter(
                    min = uiModel.minAmount,
                    max = uiModel.rangeMaxAmount,
                )
                binding.editTextMax.setText(uiModel.maxAmount.toString())
                binding.editTextMax.setSelection(binding.editTextMax.text.length)

                // The slider listener is likewise detached while setValues runs, so the new values
                // do not echo back as events.
                sliderListener?.let { binding.rangeSlider.removeOnChangeListener(it) }
                binding.rangeSlider.valueTo = uiModel.rangeMaxAmount.toFloat()
                binding.rangeSlider.setValues(
                    listOf(
                        uiModel.minAmount.toFloat(),
                        uiModel.maxAmount.toFloat()
                    )
                )
                // Each move sends both bounds as float strings, so a thumb at 100 arrives as
                // "100.0".
                val sliderListener = RangeSlider.OnChangeListener { slider, value, fromUser ->
                    viewModel.sendEvent(MinAmount(slider.values.first().toString()))
                    viewModel.sendEvent(MaxAmount(slider.values.last().toString()))
                }
                this.sliderListener = sliderListener
                binding.rangeSlider.addOnChangeListener(
                    sliderListener
                )

                val minWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.sendEvent(MinAmount(s?.toString()))
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
                binding.editTextMin.addTextChangedListener(
                    minWatcher
                )
                this.minWatcher = minWatcher

                val maxWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.sendEvent(MaxAmount(s?.toString()))
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
                binding.editTextMax.addTextChangedListener(
                    maxWatcher
                )
                this.maxWatcher = maxWatcher
            }
            ChipType.TAG -> {
                // notifyItems = true lets the adapter refresh the tag chips' selection state.
                tagAdapter.setTags(uiModel.tags, notifyItems = true)
            }
            else -> Unit
        }

        // The buttons' visibility comes entirely from the state, so it is recomputed on every
        // non-idle, non-closing emission.
        binding.resetButton.visibility =
            if (uiModel.resetIsVisible) View.VISIBLE else View.GONE

        binding.submitButtonShow.visibility =
            if (uiModel.submitButtonStyle == SubmitButtonStyle.SHOW) View.VISIBLE else View.GONE

        binding.submitButtonClose.visibility =
            if (uiModel.submitButtonStyle == SubmitButtonStyle.CLOSE) View.VISIBLE else View.GONE
    }

    /**
     * Adds 20dp above every grid cell and nothing else; it adds no offset while the RecyclerView
     * has no adapter.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            rect: Rect,
            v: View,
            parent: RecyclerView,
            s: RecyclerView.State
        ) {
            parent.adapter ?: return
            rect.top = 20.dpToPxInt()
        }
    }
}
