/*
 * Shows a filterable list of countries, taken from the fragment arguments together with an
 * auto-selection flag, and turns user actions into view model events. On first creation the list
 * goes to the view model as CountriesLoadedEvent. Typing sends SearchEvent, and the back arrow
 * sends CountrySelectionAutomatic. Tapping a row publishes its country code as a fragment result
 * and then sends CountrySelectedEvent. Every state the view model emits is drawn by renderState,
 * which maps each country to a CountryItem whose selection type depends on the country's
 * isSelected flag and on autoSelection.
 */
package com.lanbevan.bankimport.country_selection

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanbevan.bankimport.R
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.recycler.common.ItemViewHolder
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.SimpleTextWatcher
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.setOnDebouncedClickListener
import io.reactivex.rxkotlin.addTo
import app.model.EBCountry

class CountrySelectionFragment : BaseFragment(R.layout.country_selection_fragment) {

    /**
     * Filled from the arguments in onViewCreated, so it must not be read before the view exists.
     */
    private lateinit var countries: List<EBCountry>

    /**
     * Only changes the label of a selected country: with true it reads as auto-chosen, with false
     * as chosen; a missing argument gives false.
     */
    private var autoSelection = false

    /**
     * The delegate closes over the fragment, calling requireContext, getString and viewModel, so
     * rows can only be bound while the fragment is attached.
     */
    private val adapter = DelegatingListAdapter(createAdapter())

    private val viewModel: CountrySelectionViewModel by injectFromFragment()

    private fun createAdapter() =
            object : LayoutItemDelegate<CountryItem, CountryItem>(
                    R.layout.bank_or_country_item,
                    CountryItem::class.java
            ) {

                override fun bindViewHolder(item: CountryItem, viewHolder: ItemViewHolder) {
                    // The listener is set again on every bind, so a recycled row always reports
                    // its current item; the result bundle is set before the event is sent.
                    viewHolder.itemView.findViewById<ConstraintLayout>(R.id.item).setOnClickListener {
                        setFragmentResult(
                                "result_fragment_key",
                                bundleOf("country_code" to item.countryCode)
                        )
                        viewModel.sendEvent(
                                CountrySelectedEvent(item.name)
                        )
                    }
                    viewHolder.itemView.findViewById<TextView>(R.id.title).text = item.name
                    // One flag drives the checkmark, the subtitle and iconCustom together, so
                    // these three views always show or hide as a group.
                    val isSelectedOrAutoSelected = item.selectionType.isSelectedOrAutoSelected()
                    viewHolder.itemView.findViewById<ImageView>(R.id.iconSelection).visibility =
                            if (isSelectedOrAutoSelected) View.VISIBLE else View.GONE
                    viewHolder.itemView.findViewById<TextView>(R.id.subtitle).visibility =
                            if (isSelectedOrAutoSelected) View.VISIBLE else View.GONE
                    if (isSelectedOrAutoSelected) {
                        // Example: AUTOMATICALLY_SELECTED shows enbank_auto_choose, and any other
                        // selected state shows enbank_chosen.
                        val selectionTypeText = if (item.selectionType == SelectionType.AUTOMATICALLY_SELECTED)
                            R.string.enbank_auto_choose
                        else
                            R.string.enbank_chosen
                        viewHolder.itemView.findViewById<TextView>(R.id.subtitle).text = getString(selectionTypeText)
                    }
                    // The icon is requested again on every bind, and the placeholder is shown
                    // until the image loads.
                    Glide.with(requireContext())
                            .load(item.countryIconUrl)
                            .placeholder(R.drawable.bank_or_country_item_placeholder)
                            .into(viewHolder.itemView.findViewById<ImageView>(R.id.icon))
                    viewHolder.itemView.findViewById<ImageView>(R.id.iconCustom).visibility =
                            if (isSelectedOrAutoSelected) View.VISIBLE else View.GONE
                    // The background is set whether or not the view is visible; visibility alone
                    // decides whether it shows.
                    viewHolder.itemView.findViewById<ImageView>(R.id.iconCustom)
                            .setBackgroundResource(R.drawable.ic_blue_checkmark)
                }
            }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(R.id.countrySelectionRecycler).apply {
            setHasFixedSize(true)
            addItemDecoration(SpacingDecoration(this))
            // The qualified name is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@CountrySelectionFragment.adapter
        }
    }

    /**
     * Example: not found shows only the not-found layout; found with an empty list shows the list
     * and the progress bar; found with countries shows only the list.
     */
    private fun renderState(state: CountrySelectionUiModel) {
        requireView().findViewById<RecyclerView>(R.id.countrySelectionRecycler).visibility =
                if (!state.isCountryNotFound) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.countryNotFound).visibility =
                if (state.isCountryNotFound) View.VISIBLE else View.GONE
        // The progress bar stays visible while no countries have arrived yet
        requireView().findViewById<ProgressBar>(R.id.countrySelectionProgressBar).visibility =
                if (!state.isCountryNotFound && state.countries.isEmpty()) View.VISIBLE else View.GONE
        // With an empty list the adapter keeps its earlier items rather than being cleared.
        if (state.countries.isNotEmpty()) {
            adapter.items = state.countries.map { bank ->
                val selectionType: SelectionType = when {
                    // Example: a selected country gives AUTOMATICALLY_SELECTED when autoSelection
                    // is true and SELECTED when it is false; an unselected country always gives
                    // NOT_SELECTED.
                    bank.country.isSelected && autoSelection -> SelectionType.AUTOMATICALLY_SELECTED
                    bank.country.isSelected -> SelectionType.SELECTED
                    else -> SelectionType.NOT_SELECTED
                }
                CountryItem(bank.country.countryCode, bank.country.name, bank.country.iconUrl, selectionType)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getSerializable restores the list that newInstance stored, so the list passed in must be
        // serializable at runtime.
        countries = arguments?.getSerializable(EXTRA_COUNTRIES_LIST) as List<EBCountry>
        autoSelection = arguments?.getBoolean(EXTRA_AUTO_SELECTION) ?: false

        setupRecycler()
        setupFilter()

        // Sending only on first creation means a recreated view does not push the original list to
        // the view model again.
        if (savedInstanceState == null) {
            viewModel.sendEvent(CountriesLoadedEvent(countries))
        }
        view.findViewById<ImageView>(R.id.arrowBack).setOnDebouncedClickListener {
            // The debounced listener drops rapid repeat taps, so the event is not sent several
            // times.
            viewModel.sendEvent(CountrySelectionAutomatic.INSTANCE)
        }
    }

    private fun setupFilter() {
        requireView().findViewById<EditText>(R.id.countrySelectionFilterEditText).addTextChangedListener(
                object : SimpleTextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // Every edit sends the whole current text, not just the change.
                        viewModel.sendEvent(
                                SearchEvent(s.toString())
                        )
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        private const val EXTRA_COUNTRIES_LIST: String = "countries_list"
        private const val EXTRA_AUTO_SELECTION = "auto_selection"
        /**
         * The list and flag travel in the arguments bundle, so they are still there when the
         * system recreates the fragment.
         */
        fun newInstance(countries: List<EBCountry>, autoSelection: Boolean): CountrySelectionFragment =
                CountrySelectionFragment().apply {
                    this.arguments = bundleOf(EXTRA_COUNTRIES_LIST to countries, EXTRA_AUTO_SELECTION to autoSelection)
                }
    }

    /**
     * Gives each item a bottom gap of margin_4, read from the recycler the decoration was made
     * for.
     */
    private class SpacingDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(
                    0,
                    0,
                    0,
                    recyclerView.resources.getDimensionPixelSize(R.dimen.margin_4)
            )
        }
    }

    /**
     * Posting to the main looper delays adding the observer until construction has finished;
     * distinctUntilChanged skips a state equal to the previous one, and addTo hands the disposable
     * to the CompositeDisposable that the observer block receives as this.
     */
    init {
        // Subscribes to the view model state through a lifecycle-aware observer
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                viewModel.state()
                        .distinctUntilChanged()
                        .subscribe { renderState(it) }
                        .addTo(this)
            })
        }
    }
}
