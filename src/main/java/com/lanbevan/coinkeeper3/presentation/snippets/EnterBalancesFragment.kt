/*
 * Hosts the balance entry screen, where an EnterBalancesViewModel drives a list of accounts and a
 * total. onCreate sends the idle action, and a lifecycle observer registered from init subscribes
 * to the view model's states and pushes the total and rows into the views. Row edits are cached
 * through CacheBalance, row refresh taps send ImportEvent, and the done button sends
 * CheckBalancesLoadingAction. States flagged idle or needToClose never reach the views.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.CacheBalance
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.CheckBalancesIdleAction
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.CheckBalancesLoadingAction
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.CheckBalancesState
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.EnterBalancesViewModel
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.ImportEvent
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.measureView
import com.lanbevan.domain.currency.CurrencyHelper
import kotlinx.android.synthetic.main.fragment_enter_balance.*
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class EnterBalancesFragment : Fragment() {

    companion object {
        fun newInstance() = EnterBalancesFragment()
    }

    init {
        // Initializers run in declaration order, and viewModel's delegate is declared below this
        // block. Posting defers the access until after construction has finished.
        Handler(Looper.getMainLooper())
            .post {
                lifecycle.addObserver(RxLifecycleObserver { compositeDisposable ->
                    val disposable = viewModel.state()
                        .distinctUntilChanged()
                        .observeOnMain()
                        .filter { !it.isIdle && !it.needToClose }
                        .subscribe { state -> updateMainViews(state) }
                    // ties the subscription to the observer's disposables
                    disposable.addTo(compositeDisposable)
                })
            }
    }

    // resolved from Koin with this fragment as parameter
    private val viewModel: EnterBalancesViewModel by InjectorHolder.injector.let { injector ->
        lazy<EnterBalancesViewModel> {
            injector.application.getKoin()
                .get(EnterBalancesViewModel::class, null) { parametersOf(this, *emptyArray<Any>()) }
        }
    }

    /**
     * Resolved lazily from Koin in the same way as viewModel.
     */
    private val currencyHelper: CurrencyHelper by InjectorHolder.injector.let { injector ->
        lazy<CurrencyHelper> {
            injector.application.getKoin()
                .get(CurrencyHelper::class, null) { parametersOf(this, *emptyArray<Any>()) }
        }
    }

    /**
     * The first callback caches each edited balance under its account id; the second requests an
     * import for the tapped row.
     */
    private val adapter: AccountBalanceAdapter by lazy {
        AccountBalanceAdapter(
            currencyHelper,
            { accountId, newBalance ->
                viewModel.sendEvent(CacheBalance(accountId, newBalance))
            },
            {
                viewModel.sendEvent(ImportEvent(it))
            },
        )
    }

    private fun updateMainViews(state: CheckBalancesState) {
        totalAmount.text = state.total
        adapter.submitItems(state.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once for each fragment creation, before any view exists.
        viewModel.sendEvent(CheckBalancesIdleAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.apply {
            // With no item animator, rows update in place on every submitted state.
            itemAnimator = null
            adapter = this@EnterBalancesFragment.adapter
        }

        doneButton.apply {
            setOnClickListener { submitBalances() }
            // Bottom padding is the button height plus twice default_margin_double. For example, a
            // 144 px button with a 32 px margin gives 144 + 64 = 208 px.
            measureView { _, height ->
                recyclerView.apply {
                    val bottom = height + this@EnterBalancesFragment.resources.getDimensionPixelSize(R.dimen.default_margin_double) * 2
                    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
                }
            }
        }
    }

    /**
     * Called by the done button; submitting the balances is left to the view model.
     */
    fun submitBalances() {
        viewModel.sendEvent(CheckBalancesLoadingAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The fragment manager attaches the view, so attachToRoot is false.
        return inflater.inflate(R.layout.fragment_enter_balance, container, false)
    }
}
