/*
 * Hosts a bank-connection screen in a child container and, once a connection succeeds, opens the
 * account-selection screen. Construction posts a main-thread task that registers a lifecycle
 * observer, and that observer subscribes to the controller's state stream. Each distinct state
 * goes to BankAccountStateObserver, which creates or finds the bank data child fragment by tag and
 * points its resultListener at onSuccessConnect. onSuccessConnect picks where the selection screen
 * goes. The controller is fetched in onViewCreated, and the state subscription reads it, so it
 * must already be set when the subscription starts.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetController
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.args
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrInvisibleFaded
import com.lanbevan.domain.AppState
import app.resources2.IdRes
import app.resources2.LayoutRes
import account.bubbles.BankImportRouter2
import app.resources3.LocaleManager
import app.resources3.Log2
import snippets.SnippetsUiModel
import app.model.Country
import io.reactivex.rxkotlin.addTo

class SnippetsBankImportDataFragment : Fragment(LayoutRes.fragment_snippets_bank_data) {

    companion object {
        /**
         * All three values go into the fragment arguments through the args delegates rather than
         * constructor parameters.
         */
        fun newInstance(
            bankId: String,
            isRootScreen: Boolean,
            isOnboarding: Boolean
        ) = SnippetsBankImportDataFragment().apply {
            this.bankId = bankId
            this.isOnboarding = isOnboarding
            this.isRootScreen = isRootScreen
        }
    }

    private val localeProvider by InjectorHolder.injector.injectFromFragment<LocaleManager>(this)

    private val fragmentFactory by InjectorHolder.injector.injectFromFragment<BankImportRouter2>(this)

    /**
     * Set only by newInstance, which keeps them in the arguments, so a fragment that the system
     * recreates (after a rotation or a process restore) reads them again.
     */
    private var bankId: String by args()

    private var isOnboarding: Boolean by args()

    private var isRootScreen: Boolean by args()

    /**
     * Fetched from the hosting activity in onViewCreated, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SnippetController

    /**
     * Reached only through the resultListener that updateDataInterceptor installs on the bank data
     * fragment; connectData is forwarded unchanged to the selection screen.
     */
    private fun onSuccessConnect(connectData: String, selectedBankId: String) {
        view?.findViewById<TextView>(IdRes.snippetsBankDataSkipButton)?.setVisibleOrInvisibleFaded(false)

        viewModel.dispatch(BankImportConnected(selectedBankId))

        // With bankId "x" this is "SnippetsBankImportAccountSelectionFragmentx", the same tag
        // BankAccountStateObserver searches the child fragments for.
        val selectionTag = SnippetsBankImportAccountSelectionFragment::class.java.simpleName + bankId

        // Branches are tried in order: the first tests the connected bank id, the second tests
        // this fragment's own bankId argument, and both replace the activity's root frame and add
        // a back-stack entry. The third shows the selection screen inside this fragment's own
        // container, with no back-stack entry. If none of the three matches, nothing is shown.
        when {
            selectedBankId == BankID.ALFABANK.type -> {
                activity?.let {
                    it.supportFragmentManager.applyFragmentTransaction {
                        replace(
                            IdRes.rootFrame,
                            SnippetsBankImportAccountSelectionFragment.create(connectData, isRootScreen),
                            selectionTag
                        )
                            .addToBackStack(selectionTag)
                    }
                }
            }
            viewModel.isEnabled(bankId) -> {
                activity?.let {
                    it.supportFragmentManager.applyFragmentTransaction {
                        replace(
                            IdRes.rootFrame,
                            SnippetsBankImportAccountSelectionFragment.create(connectData, isRootScreen),
                            selectionTag
                        )
                            .addToBackStack(selectionTag)
                    }
                }
            }
            // Skips the replace when a selection fragment with this tag is already a child, so a
            // repeated result does not stack a duplicate.
            childFragmentManager.findFragmentByTag(selectionTag) == null -> {
                childFragmentManager.applyFragmentTransaction {
                    replace(
                        IdRes.snippetsBankImportContainer,
                        SnippetsBankImportAccountSelectionFragment.create(connectData, isRootScreen),
                        selectionTag
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the context is not a FragmentActivity.
        viewModel = InjectorHolder.injector.injectFromActivity<SnippetController>(context as FragmentActivity).value
        val skipButton = requireView().findViewById<TextView>(IdRes.snippetsBankDataSkipButton)
        skipButton.setOnDebouncedClickListener {
            viewModel.dispatch(SkipBankImportDataClicked(isRootScreen))
        }

        val arrowBack = requireView().findViewById<ImageView>(IdRes.snippetsArrowBack)

        // On the root screen the back arrow is removed, so SnippetsDeleted can only be dispatched
        // from a nested screen.
        if (isRootScreen) {
            arrowBack.visibility = ImageView.GONE
        } else {
            arrowBack.visibility = ImageView.VISIBLE
            arrowBack.setOnDebouncedClickListener {
                viewModel.dispatch(SnippetsDeleted)
            }
        }
    }

    private fun updateDataInterceptor(fragment: BaseFragment, selectedBankId: String) {
        // Overwrites any earlier listener, so a child fragment restored after recreation reports
        // to this instance.
        fragment.resultListener = { result -> onSuccessConnect(result, selectedBankId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    init {
        // Adds the lifecycle observer on a later main-thread message instead of during
        // construction.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                val disposable = viewModel.state.observeOnMain()
                    .distinctUntilChanged()
                    .subscribe(BankAccountStateObserver(this@SnippetsBankImportDataFragment), ErrorLogger)
                // Adds the subscription to the lifecycle observer's disposable set, so it is
                // released along with that observer.
                disposable.addTo(this)
            })
        }
    }

    // Shows the bank data screen for the current bank unless the account selection is already open.
    private class BankAccountStateObserver(
        private val dataFragment: SnippetsBankImportDataFragment
    ) : io.reactivex.functions.Consumer<SnippetsUiModel> {
        override fun accept(state: SnippetsUiModel) {
            val tag = "BankAccountDataFragment" + dataFragment.bankId
            val existing = dataFragment.childFragmentManager.findFragmentByTag(tag)
            val bankId = dataFragment.bankId

            // Only selection screens added as children are found here, so one placed in the
            // activity's root frame does not stop the bank data screen from being rebuilt.
            val selectionFragment =
                dataFragment.childFragmentManager.fragments.findLast {
                    it.tag == SnippetsBankImportAccountSelectionFragment::class.java.simpleName + bankId
                }

            if (selectionFragment == null) {
                // An empty bankId does nothing. If no child has the tag, one is created; otherwise
                // the existing child is only rewired.
                if (existing == null && bankId.isNotEmpty()) {
                    val locale = dataFragment.localeProvider.locale.language
                    val country = Country.createRussian(locale).name
                    dataFragment.childFragmentManager.applyFragmentTransaction {
                        val bankFragment = dataFragment.fragmentFactory.createBankAccountDataFragment(
                            bankId,
                            country,
                            0,
                            dataFragment.isRootScreen,
                            dataFragment.isOnboarding
                        )
                        dataFragment.updateDataInterceptor(bankFragment, bankId)
                        replace(IdRes.snippetsBankImportContainer, bankFragment, tag)
                    }
                } else if (bankId.isNotEmpty()) {
                    // Throws ClassCastException if the fragment under this tag is not a
                    // BaseFragment.
                    dataFragment.updateDataInterceptor(existing as BaseFragment, bankId)
                }
            }
        }
    }

    /**
     * Because this is the stream's error consumer, an exception it throws is not passed
     * downstream; RxJava hands it to RxJavaPlugins.onError.
     */
    private object ErrorLogger : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // When AppState.instance.isFirstFlag() is true a stream error is rethrown; otherwise it is only
            // logged.
            if (AppState.instance.isFirstFlag()) throw throwable
            Log2.error(throwable)
        }
    }
}
