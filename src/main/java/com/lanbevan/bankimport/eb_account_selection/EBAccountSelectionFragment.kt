/*
 * Runs the account-selection screen. It reads the import id, country, bank and account from its
 * arguments and turns user input into view-model events. Row clicks, back, the arrow, the date
 * field and the ready button each send their event through sendEvent. Each new state from the view
 * model goes to updateView. That method toggles loading and, when there are items, refreshes the
 * list, the bank title and the start date. The fragment must be built with newInstance, because
 * onViewCreated casts the bank and country arguments without a fallback.
 */
package com.lanbevan.bankimport.eb_account_selection

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lanbevan.bankimport.LayoutResources
import com.lanbevan.bankimport.R_color
import com.lanbevan.bankimport.StringResourceIds
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.model.Country
import app.model.EBBank
import kotlinx.android.synthetic.main.eb_account_selection_fragment.*
import io.reactivex.rxkotlin.addTo

internal class EBAccountSelectionFragment : BaseFragment(LayoutResources.eb_account_selection_fragment) {

    private val viewModel = injectFromFragment<EBAccountSelectionViewModel>()
    private val viewModelOf get() = viewModel.value
    /**
     * A row click becomes an AccountClickedEvent carrying the clicked account id.
     */
    private val adapter = EBAccountSelectionAdapter {
        viewModelOf.sendEvent(AccountClickedEvent(it))
    }

    companion object {
        fun newInstance(
            importId: String,
            country: Country,
            bank: EBBank,
            accountId: String
        ): EBAccountSelectionFragment {
            val frag = EBAccountSelectionFragment()
            // These keys must match the ones read in onViewCreated. Bank and country are read back
            // with getParcelable.
            frag.arguments = bundleOf(
                "import_id" to importId,
                "country" to country,
                "bank" to bank,
                "account" to accountId
            )
            return frag
        }
    }

    init {
        // Subscribes to the view model state once the fragment's lifecycle can take observers.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    // distinctUntilChanged drops a state equal to the previous one, so an
                    // unchanged model does not rebind the whole list. The subscription is tied to
                    // this observer through addTo.
                    viewModelOf.state().distinctUntilChanged()
                        .subscribe(::updateView)
                        .addTo(this)
                }
            )
        }
    }

    private fun setupRecycler() {
        accountSelectionRecycler.setHasFixedSize(true)
        accountSelectionRecycler.adapter = adapter
    }

    private fun updateView(model: EBAccountSelectionUiModel) {
        // While loading, the spinner shows and the ready button is disabled, so DonePressed cannot
        // be sent until loading ends.
        accountSelectionProgressBar.visibility = if (model.isLoading) View.VISIBLE else View.GONE
        readyButton.isEnabled = !model.isLoading
        // An empty item list leaves the list, bank title and date from the last non-empty state on
        // screen.
        if (model.items.isNotEmpty()) {
            adapter.setItems(model.items)
            // The items are replaced as a whole, so every row is rebound.
            adapter.notifyDataSetChanged()
            // The title is the format string filled with an empty name, followed by the bank name
            // coloured blue500 over its whole length.
            accountBankTitle.text = SpannableStringBuilder()
                .append(
                    getString(StringResourceIds.enbank_import_from_namebank, "")
                )
                .append(
                    SpannableString(model.bankName)
                        .apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R_color.blue500
                                    )
                                ),
                                0,
                                model.bankName.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                )
            datePicker.text = model.startImportDate
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing import id or account falls back to an empty string, but a missing bank or
        // country makes the cast below throw.
        val importId = arguments?.getString("import_id") ?: ""
        val account = arguments?.getString("account") ?: ""
        val bank = arguments?.getParcelable<EBBank>("bank") as EBBank
        val country = arguments?.getParcelable<Country>("country") as Country
        setupRecycler()
        viewModelOf.sendEvent(AccountSelectionScreenCreated(importId, bank, country.name, account))
        // System back and the on-screen arrow send the same event.
        addBackPressedCallback { viewModelOf.sendEvent(EbAccountSelectionLoading.INSTANCE) }
        arrowBack.setOnDebouncedClickListener { viewModelOf.sendEvent(EbAccountSelectionLoading.INSTANCE) }
        datePicker.setOnDebouncedClickListener { viewModelOf.sendEvent(EbAccountSelectionChosen.INSTANCE) }
        readyButton.setOnDebouncedClickListener {
            // The date sent is whatever text the date field shows at the moment of the click.
            viewModelOf.sendEvent(DonePressed(datePicker.text.toString(), country, bank, account))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
