/*
 * Screen where the user picks one bank account to link. View model states are subscribed to and
 * passed to updateViews, which either fills the list or finishes the activity. The adapter and the
 * next button share stateHolder: the button is enabled only while an item is chosen, and its click
 * sends DoneClick, then shows a success animation whose end sends FinishClick. All inputs come
 * from the arguments set by newInstance, so lazy properties throw if it was bypassed.
 */
package com.lanbevan.bankimport.account_selection

import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbevan.bankimport.BankImportSource
import com.lanbevan.bankimport.R
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.SmsBindingSuccessAnimation
import com.lanbevan.domain.utils.StateHolder
import account.bubbles.AccountItem
import kotlinx.android.synthetic.main.account_import_selection_fragment.*
import app.resources3.EmptyOption
import app.resources3.Maybe
import app.resources3.Options

class AccountSelectionFragment : BaseFragment(R.layout.account_import_selection_fragment) {

    // the injector is taken on construction, the view model is resolved on first use
    private val viewModel: AccountSelectionViewModel by InjectorHolder.injector.let { injector ->
        lazy<AccountSelectionViewModel> {
            injector.application.getKoin().get<AccountSelectionViewModel>(AccountSelectionViewModel::class, null) {
                org.koin.core.parameter.parametersOf(*arrayOf(this@AccountSelectionFragment, bankId, Options.fromNullable(ck3AccountId), isStory))
            }
        }
    }

    private val bankId: String by lazy {
        arguments?.getString(BANK_CODE_ARG) ?: throw IllegalStateException("Can't get bank id")
    }

    private val connectData: String by lazy {
        arguments?.getString(DATA_ARG) ?: throw IllegalStateException("Can't get connectData")
    }

    private val isStory: Boolean by lazy {
        arguments?.getBoolean(IS_STORY_ARG, false) ?: false
    }

    /**
     * Null when the host activity is not a BankImportSource; the view model then receives an empty
     * option.
     */
    private val ck3AccountId: String? by lazy {
        (activity as? BankImportSource)?.label
    }

    /**
     * Starts empty, meaning nothing is chosen; the adapter built from it updates the selection.
     */
    private val stateHolder = StateHolder<Maybe<AccountItem>>(Options.fromNullable<AccountItem>(null))

    private val adapter = DelegatingListAdapter(
        AccountItemFactory.createAdapter(stateHolder)
    )

    init {
        // newInstance sets the arguments only after the constructor returns, so posting to the
        // main looper defers the first view model access until after they are in place.
        Handler(Looper.getMainLooper()).post {

            lifecycle.addObserver(
                RxLifecycleObserver {
                    // Consecutive equal states are dropped, so the list is not reset with the same
                    // data.
                    val disposable = viewModel.state()
                        .distinctUntilChanged()
                        .subscribe(AccountSelectionStateConsumer(this@AccountSelectionFragment))
                    add(disposable)
                }
            )
        }
    }

    private fun setupNextButton() {
        // Bound to the view lifecycle, so the subscription follows the view and not the fragment
        // instance.
        viewLifecycleOwner.lifecycle.addObserver(
            RxLifecycleObserver {
                add(
                    stateHolder
                        .observable
                        .subscribe(
                            {
                                nextButtonView.isEnabled = it.isSome()
                            },
                            AccountSelectionErrorLogger
                        )
                )
            }
        )
        nextButtonView.setOnDebouncedClickListener {
            // A click with no chosen item does nothing.
            stateHolder.getValue().getOrNull()?.let {

                viewModel.sendEvent(
                    AccountSelectionViewModel.AccountSelectionEvent.DoneClick(
                        ck3AccountId = ck3AccountId,
                        externalAccountId = it.externalId,
                        name = it.name,
                        connectData = connectData
                    )
                )
                // FinishClick is sent only after the animation ends, and not at all if the
                // fragment is detached.
                activity?.let { activity ->
                    SmsBindingSuccessAnimation.show(activity, R.string.bankimport_popup_success) {
                        viewModel.sendEvent(AccountSelectionViewModel.AccountSelectionEvent.FinishClick)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = accountImportSelectionRecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        recyclerView.adapter = adapter
    }

    internal fun updateViews(state: AccountSelectionUiModel) {

        // A finishing state closes the activity without touching the list.
        if (state.shouldFinish) {

            activity?.finish()
        } else {

            adapter.setItems(state.items)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AccountListShown is sent once per first creation, not again after recreation from saved
        // state.
        if (savedInstanceState == null) {

            viewModel.sendEvent(AccountSelectionViewModel.AccountSelectionEvent.AccountListShown)
        }
        setupRecyclerView()
        setupNextButton()


    }

    companion object {

        private const val BANK_CODE_ARG = "bankId"
        private const val DATA_ARG = "connectData"
        private const val IS_STORY_ARG = "is_story"
        /**
         * The only shown way to supply bankId, connectData and isStory; a fragment built otherwise
         * fails when it reads them.
         */
        fun newInstance(bankId: String, connectData: String, isStory: Boolean): AccountSelectionFragment {
            return AccountSelectionFragment().apply {
                arguments = bundleOf(
                    BANK_CODE_ARG to bankId,
                    DATA_ARG to connectData,
                    IS_STORY_ARG to isStory
                )
            }
        }
    }
}
