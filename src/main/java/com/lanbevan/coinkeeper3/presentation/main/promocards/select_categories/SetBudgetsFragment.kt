/*
 * Shows the categories passed in the arguments as a list where each row holds a budget amount, and
 * sends the user's edits and the done click to SetBudgetsViewModel as events. create stores the
 * categories, and onCreateView turns them into BudgetItems and sends BudgetsLoaded. The view
 * model's state stream returns through updateBudgets, which filters the list and diffs it into the
 * adapter. Period clicks from the adapter go to BudgetViewModelImpl, whose state sets the
 * adapter's selected budget. Both subscriptions go into the disposables of an RxLifecycleObserver
 * registered on the fragment lifecycle.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import budget.BudgetItem
import category.Category
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.promocards.PromoCardDiffCallback
import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetPeriodClick
import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetUiModel
import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetViewModelImpl
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.domain.AppState
import com.lanbevan.domain.currency.CurrencyHelper
import java.math.BigDecimal
import app.resources3.Log2
import app.money.DecimalFormatter

class SetBudgetsFragment : BaseFragment() {

    /**
     * Each injected dependency is resolved from Koin on first access, with the fragment passed as
     * the definition parameter.
     */
    private val viewModel: SetBudgetsViewModel by lazy {
        val koin = InjectorHolder.injector.application.getKoin()
        koin
                .get(SetBudgetsViewModel::class, null) {
                    org.koin.core.parameter.parametersOf(this)
                }
    }

    private val budgetViewModel: BudgetViewModelImpl by lazy {
        val koin = InjectorHolder.injector.application.getKoin()
        koin
                .get(BudgetViewModelImpl::class, null) {
                    org.koin.core.parameter.parametersOf(this)
                }
    }

    private val decimalFormatter: DecimalFormatter by lazy {
        val koin = InjectorHolder.injector.application.getKoin()
        koin
                .get(DecimalFormatter::class, null) {
                    org.koin.core.parameter.parametersOf(this)
                }
    }

    private val currencyHelper: CurrencyHelper by lazy {
        val koin = InjectorHolder.injector.application.getKoin()
        koin
                .get(CurrencyHelper::class, null) {
                    org.koin.core.parameter.parametersOf(this)
                }
    }

    /**
     * Building this field at construction reads currencyHelper, so that lazy is resolved then;
     * viewModel and budgetViewModel resolve only when a callback first fires.
     */
    private val adapter: SetBudgetsAdapter = SetBudgetsAdapter(
        currencyHelper,
        { budgetId, budgetAmount ->
            viewModel.sendEvent(BudgetChanged(budgetId, budgetAmount))
        }
    ) {
        budgetViewModel.dispatch(BudgetPeriodClick)
    }


    init {
        // Posted to the main looper so the observer is added after construction
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver { val disposables = this
                (viewModel.state().subscribe({ updateBudgets(it) }, { error ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                })).addTo(disposables)
                // This subscription has no error handler.
                budgetViewModel.state.subscribe(::updateBudgetViews).addTo(disposables)
            })
        }
    }

    /**
     * The whole list is rebound because the selected budget is held on the adapter rather than in
     * the items.
     */
    private fun updateBudgetViews(budget: BudgetUiModel) {
        adapter.selectedBudget = budget
        adapter.notifyDataSetChanged()
    }

    private fun updateBudgets(model: SetBudgetsUiModel) {
        // The diff is computed before setItems so that adapter.items still holds the previous list
        // when it is compared; move detection is turned off.
        // Only categories whose isActive flag is set are shown.
        val shown = model.budgets.filter { it.category.isSelected }
        // If shown is identical to the old list, no row updates are dispatched.
        val diffResult = DiffUtil.calculateDiff(PromoCardDiffCallback(adapter.items, shown), false)
        adapter.items = shown
        diffResult.dispatchUpdatesTo(adapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_set_budgets, container, false)
        // Views are looked up again on each call; nothing holds them between creation and
        // destruction.
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpacingItemDecoration(requireContext()))
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view.findViewById<Button>(R.id.doneView).setOnClickListener { onDoneClicked(it) }
        // A missing argument bundle or list gives an empty list, so BudgetsLoaded is still sent.
        val categories: List<BudgetItem> = arguments?.getParcelableArrayList<Category>("extra_categories")
                ?.map {
                    BudgetItem(it,
                            it.budget?.takeIf { budget ->
                                budget > BigDecimal.ZERO
                            }?.let { budget -> decimalFormatter.format(budget) } ?: ""
                    )
                } ?: listOf()
        // This runs on every view creation, so a recreated view loads the argument categories
        // again.
        viewModel.sendEvent(BudgetsLoaded(categories))
        return view
    }

    private fun onDoneClicked(view: View) {
        viewModel.sendEvent(CategoriesAllSelected.INSTANCE)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // view is torn down.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    companion object Factory2 {
        fun create(categories: List<Category>): SetBudgetsFragment {
            val fragment = SetBudgetsFragment()
            // The list is copied into an ArrayList under the same key that onCreateView reads;
            // Category must therefore be Parcelable.
            fragment.arguments = android.os.Bundle().apply { putParcelableArrayList("extra_categories", ArrayList(categories)) }
            return fragment
        }
    }
}
