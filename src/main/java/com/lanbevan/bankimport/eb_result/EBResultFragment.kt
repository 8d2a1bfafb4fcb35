/*
 * Shows the outcome of connecting a bank account: success or failure, the bank's icon and name,
 * and on success how many accounts and operations were added. newInstance packs the inputs into
 * arguments. onViewCreated reads them back, tells the view model the screen was created, and wires
 * the back press, the arrow and both buttons to events. The view model answers the creation event
 * by putting the bank into its state, and that state stream drives updateView. The outcome and
 * counts come from this fragment's own fields, so onViewCreated must have run before the view is
 * drawn.
 */
package com.lanbevan.bankimport.eb_result

import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.lanbevan.bankimport.R
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextColorRes
import app.model.Country
import app.model.EBBank

class EBResultFragment : BaseFragment(R.layout.eb_result_fragment) {

    companion object {
        /**
         * Every value onViewCreated later reads goes into the bundle under the same key; country
         * and bank are read back with getParcelable.
         */
        fun newInstance(
            isSuccess: Boolean,
            country: Country,
            bank: EBBank,
            accountId: String,
            accountName: String,
            accountsCount: Int,
            operationsCount: Int
        ): EBResultFragment {
            return EBResultFragment().apply {
                arguments = bundleOf(
                    "is_success" to isSuccess,
                    "country" to country,
                    "bank" to bank,
                    "account_id" to accountId,
                    "account_name" to accountName,
                    "accounts_count" to accountsCount,
                    "operations_count" to operationsCount
                )
            }
        }
    }

    /**
     * These defaults stand until onViewCreated copies the arguments in. updateView reads these
     * fields rather than the UI model, so an update before that would draw the failure layout with
     * zero counts.
     */
    private var isSuccess = false
    private var accountsCount = 0
    private var operationsCount = 0

    // The injector is taken when the fragment is created; the view model itself is
    // resolved from the DI container on first use, with this fragment as its parameter.
    private val viewModel: EBResultViewModel by run {
        val injector = InjectorHolder.injector
        lazy<EBResultViewModel> {
            injector.application.getKoin()
                .get<EBResultViewModel>(EBResultViewModel::class, null) { org.koin.core.parameter.parametersOf(this@EBResultFragment) }
        }
    }

    init {
        // Posting to the main looper defers lifecycle.addObserver until after the constructor has
        // returned.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                // distinctUntilChanged uses data-class equality, so a state equal to the last one,
                // such as the same bank copied in again, does not redraw the view.
                val disposable = viewModel.state().distinctUntilChanged()
                    .subscribe({ updateView(it) })
                // Ties the subscription to the observer's composite disposable
                add(disposable)
            })
        }
    }

    private fun updateView(uiModel: EBResultUiModel) {
        // While the bank is null, as in the initial model, Glide gets a null URL and the
        // placeholder stays shown.
        Glide.with(requireContext())
            .load(uiModel.bank?.iconUrl)
            .placeholder(R.drawable.bank_or_country_item_placeholder)
            .into(requireView().findViewById<ImageView>(R.id.bankIcon))

        val bankTitle: TextView = requireView().findViewById(R.id.bankTitle)
        bankTitle.text = uiModel.bank?.name

        val stars: Group = requireView().findViewById(R.id.stars)
        // isSuccess is read once from the arguments and never changes afterwards, so one branch
        // applies for the life of the view; only the failure branch turns the bank title red.
        stars.visibility = if (isSuccess) View.VISIBLE else View.GONE

        if (isSuccess) {

            requireView().findViewById<TextView>(R.id.resultTitle).setText(R.string.enbank_connect_success)
            requireView().findViewById<TextView>(R.id.title).text =
                getString(R.string.enbank_namebank_connected, uiModel.bank?.name)
            // The counts fill the format string in order: accountsCount 2 and operationsCount 15
            // fill its first and second placeholders with 2 and 15.
            requireView().findViewById<TextView>(R.id.subtitle).text =
                getString(R.string.enbank_accs_operations_added, accountsCount, operationsCount)
            requireView().findViewById<Button>(R.id.grayButton).setText(R.string.enbank_connect_another_button)
            requireView().findViewById<Button>(R.id.blueButton).setText(R.string.enbank_finish_button)

            requireView().findViewById<View>(R.id.card)
                .setBackgroundResource(R.drawable.eb_result_card_green)
            requireView().findViewById<View>(R.id.bigCircle)
                .setBackgroundResource(R.drawable.eb_result_circle_green)
            requireView().findViewById<View>(R.id.smallCircle)
                .setBackgroundResource(R.drawable.eb_result_circle_green)
            requireView().findViewById<ImageView>(R.id.connectivityIcon)
                .setBackgroundResource(R.drawable.ic_linked)

        } else {

            requireView().findViewById<TextView>(R.id.resultTitle).setText(R.string.enbank_connect_error)
            bankTitle.setTextColorRes(R.color.red500)
            requireView().findViewById<TextView>(R.id.title).setText(R.string.enbank_connect_error_title)
            requireView().findViewById<TextView>(R.id.subtitle).setText(R.string.enbank_connect_error_subtitle)
            requireView().findViewById<Button>(R.id.grayButton).setText(R.string.enbank_connect_other_button)
            requireView().findViewById<Button>(R.id.blueButton).setText(R.string.common_action_try_again)

            requireView().findViewById<View>(R.id.card)
                .setBackgroundResource(R.drawable.eb_result_card_red)
            requireView().findViewById<View>(R.id.bigCircle)
                .setBackgroundResource(R.drawable.eb_result_circle_red)
            requireView().findViewById<View>(R.id.smallCircle)
                .setBackgroundResource(R.drawable.eb_result_circle_red)
            requireView().findViewById<ImageView>(R.id.connectivityIcon)
                .setBackgroundResource(R.drawable.ic_unlinked)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isSuccess = arguments?.getBoolean(("is_success")) ?: false
        accountsCount = arguments?.getInt(("accounts_count")) ?: 0
        operationsCount = arguments?.getInt(("operations_count")) ?: 0
        // These casts need both values in the arguments, as newInstance supplies them; a bundle
        // without them makes the cast of null throw.
        val country: Country = arguments?.getParcelable<Country>("country") as Country
        val bank: EBBank = arguments?.getParcelable<EBBank>("bank") as EBBank
        val accountId: String = arguments?.getString(("account_id")) ?: ""
        val accountName: String = arguments?.getString(("account_name")) ?: ""

        // This is sent on every view creation, so analytics are logged again and the bank is
        // stored again whenever the view is rebuilt.
        viewModel.sendEvent(ResultScreenCreated(isSuccess, bank, accountName, country.name))

        // System back and the arrow both send EbResultSuccess, which the view model turns into a
        // single back-stack pop.
        addBackPressedCallback {
            viewModel.sendEvent(EbResultSuccess.INSTANCE)
        }
        view.findViewById<ImageView>(R.id.arrowBack).setOnDebouncedClickListener {
            viewModel.sendEvent(EbResultSuccess.INSTANCE)
        }
        // The gray button sends EbResultRetry whatever the outcome; the view model logs a
        // connection start and pops three entries.
        view.findViewById<Button>(R.id.grayButton).setOnDebouncedClickListener {
            viewModel.sendEvent(EbResultRetry.INSTANCE)
        }
        // On success the blue button sends EbResultFailure, which closes bank import; on failure
        // it sends TryAgainClicked with the same country, bank and account id.
        view.findViewById<Button>(R.id.blueButton).setOnDebouncedClickListener {
            viewModel.sendEvent(
                if (isSuccess) EbResultFailure.INSTANCE else TryAgainClicked(
                    country,
                    bank,
                    accountId
                )
            )
        }
    }
}
