/*
 * Shows the banks of the currently selected country and sends user actions to the view model as
 * events. Data comes from viewModel.state(), which passes through distinctUntilChanged into
 * updateView. updateView shows a progress bar until countries arrive, then fills the list and the
 * country header. ScreenCreated, CountryUpdated, FilterTextChanged, BankClicked, CountryClicked
 * and BankSelectionIdle are the events sent back, each from a lifecycle step, a fragment result,
 * the filter field or a click. The filter watcher is added in onResume and removed in onPause, so
 * the two calls stay paired.
 */
package com.lanbevan.bankimport.bank_selection

import org.koin.android.ext.android.getKoin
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
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanbevan.bankimport.BankImportSource
import com.lanbevan.bankimport.R
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.recycler.common.ItemViewHolder
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.SimpleTextWatcher
import com.lanbevan.core.utils.setOnDebouncedClickListener

internal class BankSelectionFragment : BaseFragment(R.layout.bank_selection_fragment) {
  // Resolves the view model from the injector, with this fragment as its parameter.
  private val viewModel: BankSelectionViewModel by InjectorHolder.injector.let { injector ->
    lazy<BankSelectionViewModel> {
      injector.application.getKoin().get<BankSelectionViewModel>(BankSelectionViewModel::class, null) {
        org.koin.core.parameter.parametersOf(this@BankSelectionFragment)
      }
    }
  }

  /**
   * Computed once, on first access; it is null when the host activity is not a BankImportSource.
   */
  private val ck3AccountId: String? by lazy {
    (activity as? BankImportSource)?.getLabel()
  }

  private val adapter = DelegatingListAdapter(createAdapter())

  /**
   * Kept in a field so that onPause removes the same object that onResume added;
   * removeTextChangedListener would not match a newly built watcher.
   */
  private val filterTextWatcher =
    object : SimpleTextWatcher {
      override fun afterTextChanged(s: Editable) {
        viewModel.sendEvent(FilterTextChanged(s.toString()))
      }
    }

  init {
    // Posting to the main looper moves the observer registration to a later main-thread message,
    // after the constructor has returned.
    Handler(Looper.getMainLooper()).post {
      lifecycle.addObserver(
        RxLifecycleObserver {
          // distinctUntilChanged skips any model equal to the previous one, so updateView runs
          // only when the state actually changes; the disposable is handed to the observer through
          // add.
          val disposable = viewModel.state().distinctUntilChanged().subscribe(::updateView)
          add(disposable)
        },
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Sent only on first creation; when the fragment is recreated with saved state, the event is
    // not sent again.
    if (savedInstanceState == null) {
      viewModel.sendEvent(ScreenCreated(ck3AccountId))
    }

    // If the result bundle has no "country_code" entry, an empty string is sent as the country
    // code.
    setFragmentResultListener("result_fragment_key") { _, bundle ->
      viewModel.sendEvent(CountryUpdated(ck3AccountId, bundle.getString("country_code") ?: ""))
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, paired with the removal in onPause, so the watcher is attached once
    // per resumed period.
    setupFilterField()
  }

  override fun onPause() {
    super.onPause()
    requireView().findViewById<EditText>(R.id.bankSelectionFilterEditText)
      .removeTextChangedListener(filterTextWatcher)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()

    requireView().findViewById<TextView>(R.id.safetyBar).setOnDebouncedClickListener {
      viewModel.sendEvent(BankSelectionIdle.INSTANCE)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun createAdapter(): LayoutItemDelegate<BankSelectionItem, BankSelectionItem> =
    object : LayoutItemDelegate<BankSelectionItem, BankSelectionItem>(
      R.layout.bank_or_country_item,
      BankSelectionItem::class.java,
    ) {
      override fun bindViewHolder(
        item: BankSelectionItem,
        viewHolder: ItemViewHolder,
      ) {
        // The listener is replaced on each bind, so a recycled row sends the item it currently
        // shows; a null ck3AccountId is sent as "".
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.item).setOnClickListener {
          viewModel.sendEvent(BankClicked(item.country, item.bank, ck3AccountId.orEmpty(), true))
        }

        viewHolder.itemView.findViewById<TextView>(R.id.title).text = item.bank.name

        // The selection icon, the subtitle and the custom icon below are all shown only when the
        // bank is connected.
        viewHolder.itemView.findViewById<ImageView>(R.id.iconSelection).visibility =
          if (item.bank.isConnected) View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.subtitle).visibility =
          if (item.bank.isConnected) View.VISIBLE else View.GONE

        Glide.with(requireContext())
          .load(item.bank.iconUrl)
          .placeholder(R.drawable.bank_or_country_item_placeholder)
          .into(viewHolder.itemView.findViewById<ImageView>(R.id.icon))

        viewHolder.itemView.findViewById<ImageView>(R.id.iconCustom).visibility =
          if (item.bank.isConnected) View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<ImageView>(R.id.iconCustom).background =
          ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_import_connected,
          )
      }
    }

  private fun setupRecyclerView() {
    val recyclerView = requireView().findViewById<RecyclerView>(R.id.bankSelectionRecycler)
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager =
      LinearLayoutManager(
        /* context = */ recyclerView.context,
        /* orientation = */ LinearLayoutManager.VERTICAL,
        /* reverseLayout = */ false,
      )

    recyclerView.addItemDecoration(
      object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
          outRect: Rect,
          view: View,
          parent: RecyclerView,
          state: RecyclerView.State,
        ) {
          super.getItemOffsets(outRect, view, parent, state)
          // The offsets from the super call are overwritten here, so every item gets only a bottom
          // gap of margin_4.
          outRect.set(
            0,
            0,
            0,
            recyclerView.resources.getDimensionPixelSize(
              R.dimen.margin_4,
            ),
          )
        }
      },
    )

    recyclerView.adapter = adapter
  }

  private fun updateView(model: BankSelectionUiModel) {
    // An empty countries list is treated as still loading: the progress bar is visible and the
    // content group is hidden; any non-empty list swaps the two.
    requireView().findViewById<ProgressBar>(R.id.bankSelectionProgressBar).visibility =
      if (model.countries.isEmpty()) View.VISIBLE else View.GONE
    requireView().findViewById<Group>(R.id.group).visibility =
      if (model.countries.isEmpty()) View.GONE else View.VISIBLE

    if (model.countries.isNotEmpty()) {
      // first throws if no country has isSelected set, so a non-empty list must contain a selected
      // country.
      val ebCountry = model.countries.first { it.country.isSelected }
      // Only the selected country's banks are listed, and each one is paired with that country for
      // later BankClicked events.
      adapter.setItems(
        items =
          ebCountry.banks
            .map { BankSelectionItem(it, ebCountry.country) },
      )

      // The header argument depends on isAutoSelected: the auto-choose string when true, otherwise
      // the chosen string.
      requireView().findViewById<TextView>(R.id.countryTitle).text =
        getString(
          R.string.enbank_your_country,
          if (model.isAutoSelected) getString(R.string.enbank_auto_choose) else getString(R.string.enbank_chosen),
        )
      requireView().findViewById<TextView>(R.id.countryValue).text = ebCountry.country.name

      requireView().findViewById<ImageView>(R.id.arrowRight).visibility =
        if (model.ableToChooseCountry) View.VISIBLE else View.GONE
      Glide.with(requireContext())
        .load(ebCountry.country.iconUrl)
        .placeholder(R.drawable.bank_or_country_item_placeholder)
        .into(requireView().findViewById<ImageView>(R.id.countryIcon))
      // Re-set on each update, so the click sends the countries and selection from the latest
      // model.
      requireView().findViewById<LinearLayout>(R.id.country).setOnClickListener {
        viewModel.sendEvent(CountryClicked(model.countries, ebCountry.country, model.isAutoSelected))
      }

      // setOnClickListener makes the view clickable, so this assignment must come after it for a
      // false ableToChooseCountry to take effect.
      requireView().findViewById<LinearLayout>(R.id.country).isClickable =
        model.ableToChooseCountry
    }
  }

  private fun setupFilterField() {
    requireView().findViewById<EditText>(R.id.bankSelectionFilterEditText).addTextChangedListener(
      filterTextWatcher,
    )
  }
}
