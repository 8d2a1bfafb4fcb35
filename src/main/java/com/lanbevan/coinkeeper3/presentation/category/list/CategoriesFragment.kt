/*
 * Shows categories or tag groups for a period, with a total, an optional budget and an empty
 * message. Screen arguments are kept in the fragment's arguments through delegates backed by this
 * package's getter and setter objects, and newInstance fills them. A lazily resolved controller
 * turns them into a state stream, which a lifecycle observer subscribes to, and showState renders
 * each state. Taps and the first-state scroll report back to the controller through dispatch.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import app.category.ui.CategoryListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.presentation.category.list.controller.CategoriesViewModelArgs
import com.lanbevan.coinkeeper3.presentation.category.list.controller.CategoryListController
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.FragmentArgumentDelegate
import com.lanbevan.core.utils.requiredArgument
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.SpannedAmountFormatter
import androidx.core.view.isVisible
import com.lanbevan.domain.model.CategoriesScreenType
import com.lanbevan.domain.utils.pairwise
import org.koin.core.context.GlobalContext
import app.resources3.Log2
import org.koin.core.parameter.parametersOf
import app.resources3.Period
import resources.R
import io.reactivex.rxkotlin.addTo
import java.util.Date

class CategoriesFragment : BaseFragment() {
    companion object {
        /**
         * Each assignment goes through the property's delegate and setter object. The period is
         * stored as two dates and rebuilt into a Period when the controller is created.
         */
        fun newInstance(
            type: CategoriesScreenType,
            isExpense: Boolean,
            period: Period,
            categoryIdToScroll: String?,
            tagGroupNameToScroll: String?,
            showBudgets: Boolean
        ) = CategoriesFragment().apply {
            this.type = type
            this.isExpense = isExpense
            this.periodStart = period.start
            this.periodEnd = period.end
            this.categoryIdToScroll = categoryIdToScroll
            this.tagGroupNameToScroll = tagGroupNameToScroll
            this.showBudgets = showBudgets
        }
    }

    /**
     * Required arguments are wrapped in requiredArgument, while the two nullable scroll targets
     * below use the bare delegate.
     */
    private var type: CategoriesScreenType by requiredArgument(FragmentArgumentDelegate(TypeArgGetter, TypeArgSetter))
    private var isExpense: Boolean by requiredArgument(FragmentArgumentDelegate(IsExpenseArgGetter, IsExpenseArgSetter))
    private var periodStart: Date by requiredArgument(FragmentArgumentDelegate(PeriodStartArgGetter, PeriodStartArgSetter))
    private var periodEnd: Date by requiredArgument(FragmentArgumentDelegate(PeriodEndArgGetter, PeriodEndArgSetter))
    private var categoryIdToScroll: String? by FragmentArgumentDelegate(CategoryIdArgGetter, CategoryIdArgSetter)
    private var tagGroupNameToScroll: String? by FragmentArgumentDelegate(TagGroupArgGetter, TagGroupArgSetter)
    private var showBudgets: Boolean by requiredArgument(FragmentArgumentDelegate(ShowBudgetsArgGetter, ShowBudgetsArgSetter))

    // Resolved from the root scope with the fragment and the screen arguments as parameters
    private val viewModel: CategoryListController by lazy {
        GlobalContext.get().get(CategoryListController::class, null) {
            // Only one scroll target is passed: the category id for CATEGORIES and the tag group
            // name for any other type. A TAGS screen that has only a category id therefore passes
            // null.
            val targetItemId = when (type) {
                CategoriesScreenType.CATEGORIES -> categoryIdToScroll
                else -> tagGroupNameToScroll
            }
            parametersOf(
                this@CategoriesFragment,
                CategoriesViewModelArgs(
                    type = type,
                    isExpense = isExpense,
                    period = Period(periodStart, periodEnd),
                    idToScroll = targetItemId,
                    showBudgets = showBudgets
                )
            )
        }
    }

    /**
     * Progress follows showBudgets, and subtext shows for TAGS or whenever budgets are off, so
     * CATEGORIES with budgets gets progress without subtext. Both callbacks forward an event to
     * the controller.
     */
    private val adapter by lazy {
        CategoryListAdapter(
            showProgress = showBudgets,
            showSubtext = type == CategoriesScreenType.TAGS || !showBudgets,
            onAddCategoryClick = { viewModel.dispatch(CategoryListLoaded.INSTANCE) },
            onItemClick = { viewModel.dispatch(ItemClicked(it)) }
        )
    }

    /**
     * Registration is posted to the main thread's queue, so it runs after construction rather than
     * inside the constructor. The subscription joins the disposables the observer supplies. An
     * error is only logged, and by Rx rules no further states arrive after it.
     */
    init {
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver { disposables ->
                    // A missing previous state marks the first emission
                    viewModel.state.pairwise().subscribe(
                        { showState(it.first == null, it.second) },
                        { Log2.error(it) }
                    ).addTo(disposables)
                }
            )
        }
    }

    private fun setupViews(view: View) {
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@CategoriesFragment.adapter
        }

        // Content stays hidden until the first state arrives. updatePreLayout pushes the group's
        // visibility onto the views it references in the parent ConstraintLayout.
        view.findViewById<Group>(R.id.contentGroup).apply {
            visibility = View.GONE
            updatePreLayout(parent as ConstraintLayout)
        }

        view.findViewById<TextView>(R.id.totalTitleView).apply {
            // The when covers both enum values without an else, so a new screen type won't compile
            // until it gets a title here.
            val title = when (type) {
                CategoriesScreenType.CATEGORIES -> R.string.legend_total
                CategoriesScreenType.TAGS -> R.string.operation_addview_tags
            }
            setText(title)
        }
    }

    /**
     * Runs for every state. requireView throws when the fragment has no view, so this must only
     * run while the view exists.
     */
    private fun showState(firstState: Boolean, model: CategoriesUiModel) {
        requireView().findViewById<Group>(R.id.contentGroup).apply {
            visibility = View.VISIBLE
            updatePreLayout(parent as ConstraintLayout)
        }

        requireView().findViewById<TextView>(R.id.periodView).text = model.periodText

        SpannedAmountFormatter.applyAmountStyle(
            requireView().findViewById<TextView>(R.id.totalView),
            model.totalAmountText,
            R.color.operations_decimal_part
        )

        if (showBudgets) {
            SpannedAmountFormatter.applyAmountStyle(
                requireView().findViewById<TextView>(R.id.budgetView),
                model.budgetAmountText,
                R.color.subtext_gray
            )
        } else {
            requireView().findViewById<TextView>(R.id.budgetView).text = ""
            requireView().findViewById<TextView>(R.id.budgetTitleView).text = ""
        }

        adapter.setItems(model.items)
        adapter.notifyDataSetChanged()

        // Scrolls once, on the first state only, unless the model says the list was already
        // scrolled, and then tells the controller. A first state with listWasScrolled false and
        // initialScrollPosition 3 scrolls to position 3; later states never scroll.
        if (firstState && !model.listWasScrolled) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(model.initialScrollPosition)
            viewModel.dispatch(CategoryListEmpty.INSTANCE)
        }

        requireView().findViewById<TextView>(R.id.emptyCategoriesView).isVisible = model.showEmptyView
    }

    /**
     * Inflates without attaching to the container and configures the views before returning them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_categories, container, false).apply { setupViews(this) }
    }
}
