/*
 * Lets the user pick one account from a list of connected bank accounts and sends that choice to a
 * shared controller as a BankImportExternalAccSelected action. Models from the controller's dialog
 * stream drive the screen: they either fill the list or trigger follow-up actions for the DONE and
 * PREPARED stages. The list adapter and the next button share selectedAccountState, so picking an
 * item in the list is what enables the button. Arguments must be supplied through create, because
 * connectData is read from them when first used.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import account.bubbles.AccountItem
import account.bubbles.BankImportRouter2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import snippets.SnippetsBankImportUiModel
import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetController
import com.lanbevan.coinkeeper3.presentation.snippets.model.AccountSelectionStage
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.ButtonWithArrow
import com.lanbevan.core.view.SmsBindingSuccessAnimation
import com.lanbevan.domain.AppState
import com.lanbevan.domain.utils.StateHolder
import app.resources3.Log2
import app.resources3.Options
import app.resources3.Maybe
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.Disposable

class SnippetsBankImportAccountSelectionFragment(): Fragment(LayoutRes.account_import_selection_fragment) {
    /**
     * Resolved lazily from the hosting activity, so it can only be read once the fragment is
     * attached; reading it earlier fails in requireActivity.
     */
    val controller: SnippetController by lazy { requireActivity().injectFromActivity<SnippetController>().value }
    val viewModel: BankImportRouter2 by injectFromFragment()

    /**
     * Starts empty; the item delegate built from it records the user's pick, and this fragment
     * reads it to enable the button and build the action.
     */
    private val selectedAccountState = StateHolder<Maybe<AccountItem>>(Options.fromNullable<AccountItem>(null))

    private var nextButtonSubscription: Disposable? = null

    private val adapter = DelegatingListAdapter<AccountItem>(viewModel.createAccountItemDelegate(selectedAccountState))

    /**
     * Throws IllegalStateException when the arguments or the key are absent, so the fragment must
     * be built through create.
     */
    private val connectData: String by lazy { arguments?.getString("connectData") ?: error("Can't get connectData") }

    /**
     * Falls back to false when no arguments are set.
     */
    private val isStory: Boolean by lazy { arguments?.getBoolean("isStory") ?: false }

    companion object FACTORY{
        fun create(connectData: String, isStory: Boolean): SnippetsBankImportAccountSelectionFragment {
            val result = SnippetsBankImportAccountSelectionFragment()
            result.arguments = bundleOf(
                "connectData" to connectData,
                "isStory" to isStory
            )
            return result;
        }
    }

    /**
     * Posting defers the observer registration until after construction finishes, so the lifecycle
     * and the lazy controller are not touched inside the constructor. distinctUntilChanged drops a
     * model equal to the previous one, so an unchanged model does not replay an animation or a
     * dispatch.
     */
    init {
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver { disposables ->
                        controller.observeDialogs().distinctUntilChanged().observeOnMain().subscribe {
                            updateViews(it)
                        }.addTo(disposables)
                }
            )
        }
    }

    /**
     * Keeps the button enabled exactly while the state holds a value. Stream errors are rethrown
     * when AppState.instance.isFirstFlag is set and only logged otherwise.
     */
    private fun setupNextButton() {
        nextButtonSubscription = selectedAccountState.observable.subscribe(
            { maybeSelectedAccount -> requireView().findViewById<ButtonWithArrow>(IdRes.nextButtonView).isEnabled = maybeSelectedAccount.isSome() },
            { error ->
                if (AppState.instance.isFirstFlag) {
                    throw error
                } else {
                    Log2.error(error)
                }
            }
        )
        // A click with nothing selected does nothing.
        requireView().findViewById<ButtonWithArrow>(IdRes.nextButtonView).setOnDebouncedClickListener {
            val selectedAccount: AccountItem? = selectedAccountState.getValue().getOrNull()
            if (selectedAccount != null) {
                if (isStory) {
                    // In the story flow the action is dispatched at once, while the spinner,
                    // disabled button and suppressed layout freeze the list and block a second
                    // submit.
                    requireView()
                        .findViewById<ProgressBar>(IdRes.progressBarAccountSelection)
                        .visibility =
                        View.VISIBLE

                    requireView().findViewById<ButtonWithArrow>(IdRes.nextButtonView).isEnabled = false

                    requireView()
                        .findViewById<RecyclerView>(IdRes.accountImportSelectionRecyclerView)
                        .suppressLayout(true)

                    controller.dispatch(
                        BankImportExternalAccSelected(
                            selectedAccount.externalId,
                            selectedAccount.bankId,
                            connectData,
                            isStory
                        )
                    )
                } else {
                    // Outside the story flow the action is sent only after the success animation's
                    // callback runs.
                    SmsBindingSuccessAnimation.show(
                        requireActivity(),
                        StringIds.bankimport_popup_success
                    ) {
                        controller.dispatch(
                            BankImportExternalAccSelected(
                                selectedAccount.externalId,
                                selectedAccount.bankId,
                                connectData,
                                isStory
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(IdRes.accountImportSelectionRecyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@SnippetsBankImportAccountSelectionFragment.adapter
        }
    }

    private fun updateViews(model: SnippetsBankImportUiModel) {
        // DONE shows the success animation and then confirms DONE. PREPARED is sent back to the
        // controller straight away. Any other stage only refreshes the account list from the
        // model.
        when (model.accountSelectionStage) {
            AccountSelectionStage.DONE ->
                SmsBindingSuccessAnimation.show(requireActivity(), StringIds.bankimport_popup_success) {
                    controller.dispatch(BankImportExternalAccountSelection(AccountSelectionStage.DONE))
                }

            AccountSelectionStage.PREPARED ->
                controller.dispatch(BankImportExternalAccountSelection(AccountSelectionStage.PREPARED))
            else -> adapter.setItems(model.connectedAccountItems)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before the button, and the button's handlers look up views through
        // requireView, so both run only once the view exists.
        setupRecyclerView()
        setupNextButton()
    }

    override fun onDestroyView() {
        // The button subscription is disposed before the view goes away because its handler calls
        // requireView. Clearing the field lets the next onViewCreated store a fresh subscription.
        nextButtonSubscription?.dispose()
        nextButtonSubscription = null
        super.onDestroyView()
    }
}
